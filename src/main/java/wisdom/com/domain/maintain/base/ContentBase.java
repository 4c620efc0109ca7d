package wisdom.com.domain.maintain.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Tree node like Compara; contentId and content start as empty strings, not null.
 */
public class ContentBase implements Serializable {

	private static final long serialVersionUID = 1L;
	public int code;//编码
	public String type;//类型
	public String contentId="";//内容标识id
	public String content="";//内容
	public String codedesc;//内容描述
	//子级类型列表
	public ArrayList<ContentBase> subTypeList;
	public ArrayList<ContentBase> contentList;
	//问题内容列表
	//1、type 2、content
	//type	问题类型	是	String	条目	1、照片完整 2、照片模糊
	
	
}
