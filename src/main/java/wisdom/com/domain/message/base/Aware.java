package wisdom.com.domain.message.base;

/**
 * 描述:
 *  通知公告基类
 */

public class Aware {
    public String communityName;  //小区名称
    public String infoId;//通告id
    public String title;//标题
    /**
     * AwareAdapter loads thumbUrl directly, with no ipaddress prefix as Notice uses.
     */
    public String thumbUrl;//缩略图
    public String linkUrl;//跳转url(如视频url)
    public  String createDate;
    public int sortNo;//排序码
}
