/*
 * Plain holder for a titled view entry with image resource ids and an open flag.
 */
package wisdom.com.domain.main.base;

public class ViewBase {

    public String title;
    public Integer viewImage;
    public Integer icgImage;
    public String catagory;
    public boolean isOpen = false;
    public int iId = 0;

}
