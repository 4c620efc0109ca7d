package wisdom.com.domain.maintain.base;

import java.io.Serializable;

/*
 * 待处理报修
 * infoId	报修信息id
createDate	报修时间
repairRegionName	维修区域名称
repairContent	报修内容标识
repairContentName	报修内容名称
repairDetail	报修描述
appointmentDateTime	要求处理时间
isPic	有无上传图片（0没有，1有）
isVoice	有无上传音频（0没有，1有）
repairStatus	报修状态（1待处理，2处理中，3已完成，4取消，5已评价）
assignUser	维修人
mobile	联系电话
statusname	状态名称
isAssess	是否评价（0未评价，1已评价）
assessLevl	评价等级
url	报修图片路由
 */


public class MaintainItem implements Serializable {
	public int isPic;
	public int isVoice;
	public String repairContentName;
	public String createDate;//时间
	public String repairContent;//内容
	/**
	 * Held as an int here, unlike the String in MaintainDetails; the codes run 1 to 5 as listed
	 * above.
	 */
	public int repairStatus;//代办报修 state
	public String infoId;//编号
	public int isAssess;//是否以 评价 状态
	public String version;
 
}
