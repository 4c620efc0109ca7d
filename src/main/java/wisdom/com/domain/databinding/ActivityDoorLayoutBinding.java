/*
 * Holds typed references to the views of the activity_door_layout resource, so callers can reach
 * them without repeated lookups. Callers start from either inflate method, or from bind on a view
 * that is already inflated. Both inflate methods end in bind, which looks up each required child
 * by ID and wraps the included header in its own binding. Only then does it build the immutable
 * holder. A missing child stops construction with an exception naming its resource, so a returned
 * instance has every field set.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityDoorLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final LinearLayout codeLinear;

  /**
   * Binding for the included header, built from the view with ID headerView rather than holding
   * that view directly.
   */
  @NonNull
  public final HeadViewLayoutBinding headerView;

  @NonNull
  public final TextView hileText;

  @NonNull
  public final TextView inviteDoorText;

  @NonNull
  public final TextView openDoorText;

  private ActivityDoorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeImage,
      @NonNull LinearLayout codeLinear, @NonNull HeadViewLayoutBinding headerView,
      @NonNull TextView hileText, @NonNull TextView inviteDoorText, @NonNull TextView openDoorText) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.codeLinear = codeLinear;
    this.headerView = headerView;
    this.hileText = hileText;
    this.inviteDoorText = inviteDoorText;
    this.openDoorText = openDoorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root; with true the inflater would return the
    // parent, and bind would search the wrong view. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_door_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view in this order. If codeImage is found but codeLinear is not, the message names
    // codeLinear.
    missingId: {
      id = R.id.codeImage;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.codeLinear;
      LinearLayout codeLinear = rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_headerView = HeadViewLayoutBinding.bind(headerView);

      id = R.id.hileText;
      TextView hileText = rootView.findViewById(id);
      if (hileText == null) {
        break missingId;
      }

      id = R.id.inviteDoorText;
      TextView inviteDoorText = rootView.findViewById(id);
      if (inviteDoorText == null) {
        break missingId;
      }

      id = R.id.openDoorText;
      TextView openDoorText = rootView.findViewById(id);
      if (openDoorText == null) {
        break missingId;
      }

      return new ActivityDoorLayoutBinding((LinearLayout) rootView, codeImage, codeLinear,
          binding_headerView, hileText, inviteDoorText, openDoorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
