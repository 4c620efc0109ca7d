package wisdom.com.domain.city.base;

/**
 * One city of getCityInfo, read with Gson.
 */
public class City {

    public String cityName;//： 城市名

    public String cityCode;//： 城市Code

    public String sortLetters;//显示数据拼音的首字母

    /**
     * Highlight range in cityName for search rows, end exclusive. 0 and 0 highlights nothing.
     */
    public int start = 0;
    public int end = 0;
}
