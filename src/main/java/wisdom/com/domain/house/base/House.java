/*
 * Plain data holder with three public String fields and no behavior.
 */
package wisdom.com.domain.house.base;

public class House {
    public String subId;
    public String subName;
    public String subType;
}
