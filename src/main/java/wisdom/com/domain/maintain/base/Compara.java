/*
 * Serializable tree node: an int code and description, child Compara nodes in subTypeList, and
 * ContentBase entries in contentList.
 */
package wisdom.com.domain.maintain.base;

import java.io.Serializable;
import java.util.ArrayList;

public class Compara implements Serializable {

	private static final long serialVersionUID = 1L;
	public int code;//编码
	public String codedesc;//内容描述
	public ArrayList<Compara> subTypeList;
	//子级类型列表
	public ArrayList<ContentBase> contentList;
	//问题内容列表
	//1、type 2、content
	
	
}
