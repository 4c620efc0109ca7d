/*
 * Serializable data holder for one banner: image, title, link and an int link type, plus article,
 * category and coupon ids.
 */
package wisdom.com.domain.base;

import java.io.Serializable;

public class Banners implements Serializable {

    private static final long serialVersionUID = 1L;
    public String       articleId;
    public String       image;
    public int       linkType;
    public String       link;
    public String       title;
    public String       createDate;
    public int       advertType;
    public String       categoryId;
    public String       couponId;
}
