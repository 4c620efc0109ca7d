/*
 * Serializable wrapper holding a list of strings in urlArray.
 */
package wisdom.com.domain.maintain.base;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageArray implements Serializable{

	public ArrayList<String> urlArray;
}
