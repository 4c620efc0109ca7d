/*
 * Wraps the activity_lift_layout view tree in one object whose eleven public final fields hold the
 * views callers work with, so no caller repeats the lookups. Both inflate overloads build the tree
 * and pass its root to bind. bind searches for each required ID once, in a fixed order, and either
 * builds the instance or throws an exception naming the first ID it could not find. The header
 * region is held as a nested HeadViewLayoutBinding rather than a plain view, and getRoot returns
 * the same LinearLayout that bind received.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityLiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fulfillLind;

  @NonNull
  public final RelativeLayout fulfillRelative;

  @NonNull
  public final TextView fulfillText;

  /**
   * Holds the binding built from the view with ID headView, so the header's own children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final View receiveLind;

  @NonNull
  public final RelativeLayout receiveRelative;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View sendLind;

  @NonNull
  public final RelativeLayout sendRelative;

  @NonNull
  public final TextView sendText;

  private ActivityLiftLayoutBinding(@NonNull LinearLayout rootView, @NonNull View fulfillLind,
      @NonNull RelativeLayout fulfillRelative, @NonNull TextView fulfillText,
      @NonNull HeadViewLayoutBinding headView, @NonNull View receiveLind,
      @NonNull RelativeLayout receiveRelative, @NonNull TextView receiveText,
      @NonNull RecyclerView recyclerView, @NonNull View sendLind,
      @NonNull RelativeLayout sendRelative, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.fulfillLind = fulfillLind;
    this.fulfillRelative = fulfillRelative;
    this.fulfillText = fulfillText;
    this.headView = headView;
    this.receiveLind = receiveLind;
    this.receiveRelative = receiveRelative;
    this.receiveText = receiveText;
    this.recyclerView = recyclerView;
    this.sendLind = sendLind;
    this.sendRelative = sendRelative;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent, so the caller must attach
    // it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout params for the
    // root from that parent without adding it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_lift_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id holding
    // the ID that failed. Example: if fulfillLind and fulfillRelative are found but fulfillText is
    // not, id stays at R.id.fulfillText, the two earlier results are dropped and the later IDs are
    // never searched.
    missingId: {
      id = R.id.fulfillLind;
      View fulfillLind = rootView.findViewById(id);
      if (fulfillLind == null) {
        break missingId;
      }

      id = R.id.fulfillRelative;
      RelativeLayout fulfillRelative = rootView.findViewById(id);
      if (fulfillRelative == null) {
        break missingId;
      }

      id = R.id.fulfillText;
      TextView fulfillText = rootView.findViewById(id);
      if (fulfillText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The nested binding is made as soon as the header view is found, so anything it throws
      // escapes before receiveLind and the views after it are checked.
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.receiveLind;
      View receiveLind = rootView.findViewById(id);
      if (receiveLind == null) {
        break missingId;
      }

      id = R.id.receiveRelative;
      RelativeLayout receiveRelative = rootView.findViewById(id);
      if (receiveRelative == null) {
        break missingId;
      }

      id = R.id.receiveText;
      TextView receiveText = rootView.findViewById(id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendLind;
      View sendLind = rootView.findViewById(id);
      if (sendLind == null) {
        break missingId;
      }

      id = R.id.sendRelative;
      RelativeLayout sendRelative = rootView.findViewById(id);
      if (sendRelative == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      // The cast assumes the root passed in is itself a LinearLayout; any other root class makes
      // this line throw ClassCastException.
      return new ActivityLiftLayoutBinding((LinearLayout) rootView, fulfillLind, fulfillRelative,
          fulfillText, binding_headView, receiveLind, receiveRelative, receiveText, recyclerView,
          sendLind, sendRelative, sendText);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // missing view, for example ending in id/fulfillText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
