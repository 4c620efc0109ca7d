/*
 * Plain holder of public string fields describing a city-level entry with its province, display
 * icon, label and link.
 */
package wisdom.com.domain.main.base;

public class CityCredInfo {
    public String busiClass;
    public String cityCode;
    public String cityName;
    public String displayIcon;
    public String displayLable;
    public String href;
    public String provinceCode;
    public String provinceName;
    public String remark;
    public String title;
}
