/*
 * A plain holder for one property notice record, with a private field plus a getter and a setter
 * for each of its eleven values. Every value is stored as text, including counts and flags such as
 * praisenum and isRead, so a caller that needs a number must parse it. The setters store what they
 * are given without checks, so null or empty strings pass through unchanged.
 */
package wisdom.com.domain.message.base;

/**
 * 物业的保存对象
 */

public class Property {
    private String infoid;
    private String title;
    private String publishtime;
    private String thumburl;
    private String infopuretext;
    private String contenturl;
    private String praisenum;
    private String isRead;
    private String infocontent;
    private String noticeSign;
    private String honorific;

    /**
     * Each getter returns null until its setter has been called, because no field has an
     * initializer.
     */
    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getInfopuretext() {
        return infopuretext;
    }

    public void setInfopuretext(String infopuretext) {
        this.infopuretext = infopuretext;
    }

    public String getContenturl() {
        return contenturl;
    }

    public void setContenturl(String contenturl) {
        this.contenturl = contenturl;
    }

    public String getPraisenum() {
        return praisenum;
    }

    public void setPraisenum(String praisenum) {
        this.praisenum = praisenum;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getInfocontent() {
        return infocontent;
    }

    public void setInfocontent(String infocontent) {
        this.infocontent = infocontent;
    }

    public String getNoticeSign() {
        return noticeSign;
    }

    public void setNoticeSign(String noticeSign) {
        this.noticeSign = noticeSign;
    }

    public String getHonorific() {
        return honorific;
    }

    public void setHonorific(String honorific) {
        this.honorific = honorific;
    }
}
