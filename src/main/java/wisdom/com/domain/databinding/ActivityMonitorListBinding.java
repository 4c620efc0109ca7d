/*
 * Binds activity_monitor_list to two fields under a LinearLayout root: a SwipeRefreshLayout and a
 * RecyclerView. inflate builds the tree and calls bind, which checks both ids in order and throws
 * naming the first absent one.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityMonitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the id layout_swipe_refresh.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMonitorListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attachToRoot is false and attaching uses addView, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = rootView.findViewById(R.id.layout_swipe_refresh);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      // Searched across the whole tree, so the RecyclerView may sit inside the refresh layout or
      // beside it; bind does not check which.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout only now.
      return new ActivityMonitorListBinding((LinearLayout) rootView, layoutSwipeRefresh,
          recyclerView);
    }
    // If layout_swipe_refresh is missing, recyclerView is never looked up and the message names
    // layout_swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
