/*
 * A serializable notice record whose fields are all text. NoticeAdapter renders its publishTime,
 * title and content, and a thumbnail built from ipaddress plus thumbUrl.
 */
package wisdom.com.domain.message.base;

import java.io.Serializable;

/**
 *  描述:
 *  通知公告
 */

public class Notice implements Serializable {
    public String publishTime;
    public String title;
    public String state;
    public String infoId;
    public String communityId;//小区id
    public String userId;//用户id
    public String thumbUrl;//缩略图地址
    public String honorific;//用户称谓
    public String image;//获取大屏信息时,首张图片
    public String infoPureText;//获取大屏信息时,内容无图片无标签文本
    public String praiseNum;//点赞数
    public String ipaddress;//图片前缀
    public String ipaddress1;//图片前缀
    public String noticeSign;//是否是通知公告:0,小区视图:1
    /**
     * These three start as empty strings rather than null, but assigning null still replaces that
     * default.
     */
    public String contentUrl = "";
    public String content = "";
    public String infoTypeName = "";
}
