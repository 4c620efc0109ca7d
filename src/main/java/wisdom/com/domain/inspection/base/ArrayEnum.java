package wisdom.com.domain.inspection.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder of general-purpose fields. It is Serializable, so it can travel in an Intent or Bundle.
 */
public class ArrayEnum implements Serializable {
	public String  title;//标题
	public String  id;//id
	/**
	 * Defaults to true; the no-arg constructor keeps that default.
	 */
	public boolean is=true;//是否 再用于标识
	
	public String name;//名称
	public String data;//数据
	public int iType;
	public int iType2;
	public String str;  //字符串  公有变量
	public String str2;  //字符串  公有变量
	public String str3;  //字符串  公有变量
	public String data2;  //数据 公有变量
	public int status;  //状态 公有变量
	public double money=0;  //价格 公有变量
	public ArrayList<String> strArray;//字符数组公有变量
	public String strId;
	public String date;
	public String url;
	public String linkUrl;
	public String imageUrl;
	
	public ArrayEnum() {
		super();
	}
	
	public ArrayEnum(String title,String id,boolean is,String name,String data) {
		super();
		this.title=title;
		this.id=id;
		this.is=is;
		this.name=name;
		this.data=data;
	}
	
	
}
