package wisdom.com.domain.maintain.base;

/**
 * One file attached to a repair record, as listed in repairAttachmentInfoList.
 */
public class Attachment {

	//attachmentType	附件类型	int	1、照片 2、语音
	//attachmentUrl	附件路由
	public int type;
	public String url;//attachmentUrl
}
