/*
 * Serializable data holder for one coupon record. All twelve fields are public and in snake_case.
 * Eleven of them also have plain getter and setter pairs, so callers may use either route and see
 * the same value.
 */
package wisdom.com.domain.base;

import java.io.Serializable;

public class Coupon implements Serializable {


    public String coupon_id;
    /**
     * Typed as Object, unlike the String field expression below, so code reading it through
     * getCoupon_expression must check or cast its runtime type before use.
     */
    public Object coupon_expression;
    public String coupon_enddate;
    public String coupon_startdate;
    public String coupon_title;
    public String coupon_detail_id;
    public String fee_item_id;
    public String activity_type;
    public String pic_url;
    /**
     * Held as a String rather than a boolean or int, so any test of whether the coupon is used
     * must be a string comparison.
     */
    public String isUsed;
    /**
     * Has no getter or setter and is reached only as a public field. It is separate from
     * coupon_expression.
     */
    public String expression;
    public String fee_standards_id;


    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getCoupon_detail_id() {
        return coupon_detail_id;
    }

    public void setCoupon_detail_id(String coupon_detail_id) {
        this.coupon_detail_id = coupon_detail_id;
    }

    public String getCoupon_enddate() {
        return coupon_enddate;
    }

    public void setCoupon_enddate(String coupon_enddate) {
        this.coupon_enddate = coupon_enddate;
    }

    public Object getCoupon_expression() {
        return coupon_expression;
    }

    public void setCoupon_expression(Object coupon_expression) {
        this.coupon_expression = coupon_expression;
    }

    public String getCoupon_startdate() {
        return coupon_startdate;
    }

    public void setCoupon_startdate(String coupon_startdate) {
        this.coupon_startdate = coupon_startdate;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getFee_item_id() {
        return fee_item_id;
    }

    public void setFee_item_id(String fee_item_id) {
        this.fee_item_id = fee_item_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getFee_standards_id() {
        return fee_standards_id;
    }

    public void setFee_standards_id(String fee_standards_id) {
        this.fee_standards_id = fee_standards_id;
    }
}
