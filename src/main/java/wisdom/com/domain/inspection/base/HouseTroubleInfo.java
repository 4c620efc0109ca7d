/*
 * Serializable record of one reported house problem, shown by InspectionAdapter, where
 * problemStatus values 1 to 6 select a status label.
 */
package wisdom.com.domain.inspection.base;

import java.io.Serializable;

public class HouseTroubleInfo implements Serializable {

	private static final long serialVersionUID = 3753250201785039131L;
	
	public String reportId;		//报告ID
	public String problemId;		//问题ID
	public String remark;			//添加说明
	public String part;				//分组
	public String mainPart;			//问题部位
	public String regionType;		//问题位置
	public String subType;			//具体问题
	public String descriptions;
	public int problemStatus;
	public String reformResult;		//整改结果

}
