/*
 * Turns the activity_notify layout into typed references to a header section, a RecyclerView and a
 * SpringView. inflate builds the tree and passes its root to bind, which looks up each id in a
 * fixed order, wraps the header in its own HeadViewLayoutBinding and calls the private constructor
 * only once all three exist.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;

import wisdom.com.domain.R;

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a View, so the header's children are reached through it.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayoutBinding headView, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.recyclerView;
      // findViewById takes its type from the variable; a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      return new ActivityNotifyBinding((LinearLayout) rootView, binding_headView, recyclerView,
          springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
