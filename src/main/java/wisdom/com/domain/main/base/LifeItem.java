package wisdom.com.domain.main.base;

/**
 * 智慧生活的一项：intelligenceLifeList 返回的列表元素
 */
public class LifeItem {
    public String name;//名称
    public String thumbnailUrl;//图标地址
    public String linkUrl;//跳转url
}
