/*
 * Serializable community record with district and city names and codes, name, type, thumbnail URL
 * and pinyin fields; start and end, both 0 by default, mark the part of a name to highlight.
 */
package wisdom.com.domain.city.base;

import java.io.Serializable;

public class Area implements Serializable {

    private static final long serialVersionUID = -7211751402830815383L;

    public String communityId;// ： 小区ID

    public String areaName;//： 所属区名

    public String areaCode;//： 所属区Code

    public String cityName;//-- code： 所属市名

    public String cityCode;//： 所属市Code

    public String picUrl;//   ：    缩略图URL

    public String communityName;//： 小区名字

    public String type;//： 小区类型
    public String sortLetters;//显示数据拼音的首字母

    public String py; //小区名字拼音

    public int start=0;
    public int end=0;

    public int IS_OPEN = 0;
}
