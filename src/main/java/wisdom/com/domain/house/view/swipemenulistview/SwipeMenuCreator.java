/*
 * One-method callback that receives a SwipeMenu for implementers to fill.
 */
package wisdom.com.domain.house.view.swipemenulistview;

public interface SwipeMenuCreator {

	public abstract  void create(SwipeMenu menu);

}
