package wisdom.com.domain.maintain.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报事报修 
 * version	版本号
   infoId	报修信息id
   repairUser	提报人名称
   typeName	类型
   mobile	电话
   houseId	房间号id
   pathName	详细地址
   repairContent	报修条目标识id
   repairDetail	报修描述
   appointmentDateTime	要求处理时间
   repairRegionName	维修区域名称
   repairContentName	报修内容
   assignUser	维修人
   repairStatusName	报修状态

   attachmentUrl	附件路由
 *
 */

public class MaintainDetails implements Serializable {

	public String appointmentDateTime;
	public String assessLevel;
	public String assignUser;
	public String completeContent;
	public String houseId;
	public String mobile;
	public String operateRemark;
	public String pathName;
	public List<Object> recordList;
	/**
	 * Each entry's type tells a photo apart from a voice recording.
	 */
	public ArrayList<Attachment> repairAttachmentInfoList;
	public String repairContent;
	public String repairContentName;
	public String repairDetail;
	public String repairRegionName;
	/**
	 * Held as a String here but as an int in MaintainItem; parse it before comparing status codes.
	 */
	public String repairStatus;

	public String repairStatusName;
	public String repairUser;

	public String typeName;
	/**
	 * An int here but a String in MaintainItem, so the two cannot be assigned directly.
	 */
	public int version;

	//infoId	报修信息id
	public String infoId;
	//createDate	报修时间
	//repairRegionName	维修区域名称
	//repairContent	报修内容标识
	//repairContentName	报修内容名称
	//repairDetail	报修描述
	//appointmentDateTime	要求处理时间
	//isPic	有无上传图片（0没有，1有）
	//isVoice	有无上传音频（0没有，1有）
	//repairStatus	报修状态（1待处理，2处理中，3已完成，4取消，5已评价）
	//assignUser	维修人
	//mobile	联系电话
	//typeName	维修状态
	//isAssess	是否评价（0未评价，1已评价）
	//assessLevel	评价等级
}
