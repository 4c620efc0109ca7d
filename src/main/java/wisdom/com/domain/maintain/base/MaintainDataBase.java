package wisdom.com.domain.maintain.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The three ContentBase fields hold the chosen category path, levels one to three; each stays null
 * until set.
 */
public class MaintainDataBase implements Serializable{
	
	public String userName;//用户名字
	public String mobile;//用户电话
	public String dealTime;//任务处理时间 格式：xx月xx日-XX月xx日
	public ArrayList<String> urlArray=null;//图片路径
	public String reportVoide=null;//语音路径
	public String reportEdit=null;//手动输入报修描述
	
	public ContentBase typeCommpara=null;//一级条目
	public ContentBase subTypeCommpara=null;//二级条目
	public ContentBase contextCommpara=null;//三级条目
	
	public String contentId="";//返回界面的任务id

}
