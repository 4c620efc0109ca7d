/*
 * Binds the activity_lnspection_log_layout tree. inflate builds the tree, and bind finds the
 * header, houseRecyclerView, scrollLayout and viewLayout by ID and returns them in one object. If
 * any of them is missing, bind throws an exception naming the first ID not found. The header is
 * wrapped in a nested HeadViewLayoutBinding; the other three fields are plain view references.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityLnspectionLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with ID head, made in bind before any of the other views are
   * searched for.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final RecyclerView houseRecyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LinearLayout viewLayout;

  private ActivityLnspectionLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayoutBinding head, @NonNull RecyclerView houseRecyclerView,
      @NonNull NestedScrollView scrollLayout, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.head = head;
    this.houseRecyclerView = houseRecyclerView;
    this.scrollLayout = scrollLayout;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLnspectionLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnspectionLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root waits for the attachToParent
    // check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lnspection_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnspectionLogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // The lookups run in the order head, houseRecyclerView, scrollLayout, viewLayout. If
    // scrollLayout is missing, id is left at R.id.scrollLayout and that name goes into the
    // exception, while viewLayout is never searched.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.houseRecyclerView;
      RecyclerView houseRecyclerView = rootView.findViewById(id);
      if (houseRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      LinearLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // This cast succeeds only when the root itself is a LinearLayout.
      return new ActivityLnspectionLogLayoutBinding((LinearLayout) rootView, binding_head,
          houseRecyclerView, scrollLayout, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
