/*
 * Plain holder for a code, its description and an isOpen flag.
 */
package wisdom.com.domain.maintain.base;

public class Appraise {	
	public String codedesc;//内容描述
	public String code;//编码
	public boolean isOpen=false;//是否打开（控制listview滑动
}
