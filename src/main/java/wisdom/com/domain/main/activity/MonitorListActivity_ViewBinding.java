/*
 * Connects MonitorListActivity to its layout with ButterKnife helpers. The constructor puts the
 * views with ids titleText, recyclerView and layout_swipe_refresh into the activity's fields, and
 * sends clicks on leftImage to onViewClicked. unbind clears those fields, takes the listener off
 * leftImage and may run only once.
 */
package wisdom.com.domain.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

/**
 * Connects MonitorListActivity's title, list and refresh layout to its layout; the back arrow goes to onViewClicked.
 */
public class MonitorListActivity_ViewBinding implements Unbinder {
  private MonitorListActivity target;

  private View leftImageView;

  public MonitorListActivity_ViewBinding(MonitorListActivity target) {
    // The decor view is the root of the whole window, so any view of the activity can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorListActivity_ViewBinding(final MonitorListActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id layout_swipe_refresh goes into the field layoutSwipeRefresh.
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.leftImage, "method 'onViewClicked'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorListActivity target = this.target;
    // Calling unbind a second time throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.recyclerView = null;
    target.layoutSwipeRefresh = null;

    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
