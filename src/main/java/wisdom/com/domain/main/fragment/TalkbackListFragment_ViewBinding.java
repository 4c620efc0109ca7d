/*
 * Fills TalkbackListFragment's recyclerView and layoutSwipeRefresh from source, which must hold
 * both ids with those types; unbind nulls them and throws if called again.
 */
package wisdom.com.domain.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

/**
 * Connects TalkbackListFragment's list and refresh layout to the inflated layout.
 */
public class TalkbackListFragment_ViewBinding implements Unbinder {
  private TalkbackListFragment target;

  /**
   * source is the fragment's inflated view, searched directly rather than through a window.
   */
  public TalkbackListFragment_ViewBinding(final TalkbackListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id layout_swipe_refresh maps onto the field layoutSwipeRefresh.
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TalkbackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutSwipeRefresh = null;
  }
}
