/*
 * Serializable holder for a type code, url, imageUrl, id and an imageOpen flag.
 */
package wisdom.com.domain.maintain.base;

import java.io.Serializable;

public class Images implements Serializable {
	public int type;//图片类型1报事图片 2报事声音 3回收单
	public boolean imageOpen=false;
	public String url;
	public String imageUrl;
	public String id;
}
