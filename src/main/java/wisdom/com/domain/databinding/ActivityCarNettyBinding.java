/*
 * Binds the activity_car_netty layout, a ConstraintLayout root holding an exit button, two text
 * views and an included header. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id, wraps the header in its own binding and returns everything as
 * final fields. Callers either inflate a new tree or bind an existing one, then read the fields or
 * getRoot; nothing changes after construction.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityCarNettyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exitBu;

  /**
   * Holds the binding for the included header rather than the raw view, so the header's own
   * children are reached through HeadViewLayoutBinding's fields.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final TextView nettyText;

  @NonNull
  public final TextView timeText;

  private ActivityCarNettyBinding(@NonNull ConstraintLayout rootView, @NonNull Button exitBu,
      @NonNull HeadViewLayoutBinding headView, @NonNull TextView nettyText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.exitBu = exitBu;
    this.headView = headView;
    this.nettyText = nettyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarNettyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarNettyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters.
    // Attaching happens through addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_car_netty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarNettyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before testing the result, so a break leaves id naming exactly the first
    // absent view. A view found under the right id but of another type fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.exitBu;
      Button exitBu = (Button) rootView.findViewById(id);
      if (exitBu == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.nettyText;
      TextView nettyText = (TextView) rootView.findViewById(id);
      if (nettyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's own ConstraintLayout root; passing any other
      // view type throws ClassCastException after all four lookups succeed.
      return new ActivityCarNettyBinding((ConstraintLayout) rootView, exitBu, binding_headView,
          nettyText, timeText);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing nettyText
    // is reported with an entry of id/nettyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
