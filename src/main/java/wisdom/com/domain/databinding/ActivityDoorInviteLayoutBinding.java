/*
 * Binds the activity_door_invite_layout layout, a ConstraintLayout root holding an image view, a
 * text view, three linear layouts and an included header. inflate builds the tree and passes its
 * root to bind. bind resolves six ids in a fixed order, wraps the header in HeadViewLayoutBinding
 * and returns the views as final fields. Callers inflate or bind once and then read the fields or
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityDoorInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final TextView dateText;

  /**
   * Built from the view with id headerView, not headView as in some of the other layouts, so the
   * include in this layout must carry that id.
   */
  @NonNull
  public final HeadViewLayoutBinding headerView;

  @NonNull
  public final LinearLayout invxteQQLinear;

  @NonNull
  public final LinearLayout invxteWXLinear;

  private ActivityDoorInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView codeImage, @NonNull LinearLayout codeLinear, @NonNull TextView dateText,
      @NonNull HeadViewLayoutBinding headerView, @NonNull LinearLayout invxteQQLinear,
      @NonNull LinearLayout invxteWXLinear) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.codeLinear = codeLinear;
    this.dateText = dateText;
    this.headerView = headerView;
    this.invxteQQLinear = invxteQQLinear;
    this.invxteWXLinear = invxteWXLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. addView below
    // attaches the root and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_door_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first absent view breaks out with its id still in id. For example, if dateText and
    // invxteWXLinear are both missing, codeImage and codeLinear are found, the break fires at
    // dateText, and only dateText is reported.
    missingId: {
      id = R.id.codeImage;
      ImageView codeImage = (ImageView) rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.codeLinear;
      LinearLayout codeLinear = (LinearLayout) rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // A missing view inside the header throws from HeadViewLayoutBinding.bind before
      // invxteQQLinear and invxteWXLinear are looked up.
      HeadViewLayoutBinding binding_headerView = HeadViewLayoutBinding.bind(headerView);

      id = R.id.invxteQQLinear;
      LinearLayout invxteQQLinear = (LinearLayout) rootView.findViewById(id);
      if (invxteQQLinear == null) {
        break missingId;
      }

      id = R.id.invxteWXLinear;
      LinearLayout invxteWXLinear = (LinearLayout) rootView.findViewById(id);
      if (invxteWXLinear == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's ConstraintLayout root; any other type throws
      // ClassCastException after all six lookups succeed.
      return new ActivityDoorInviteLayoutBinding((ConstraintLayout) rootView, codeImage, codeLinear,
          dateText, binding_headerView, invxteQQLinear, invxteWXLinear);
    }
    // Reached only by a break, so id is the first id whose lookup returned null. getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
