/*
 * Gives typed access to the maintain_new_layout view tree: a ConstraintLayout root holding a
 * Button, an EditText, two LinearLayouts, a RelativeLayout, two TextViews, six ImageViews and an
 * included header. Both inflate overloads hand the inflated root to bind. bind looks up fourteen
 * ids in a fixed order and stops at the first one that is missing. The header view is wrapped in
 * its own HeadViewLayoutBinding, so callers reach its children through headView rather than
 * through this class.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitMaintainBu;

  @NonNull
  public final EditText contextEdit;

  @NonNull
  public final LinearLayout contextLinear;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final ImageView groupImage1;

  @NonNull
  public final ImageView groupImage2;

  @NonNull
  public final ImageView groupImage3;

  /**
   * Holds a binding for the included header, not the raw view, so the header's children are
   * reached through this object.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final LinearLayout typeLinear;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final RelativeLayout voiceRelative;

  @NonNull
  public final TextView voiceTimeText;

  @NonNull
  public final ImageView voicpImage;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null and fixed
   * for the life of the object.
   */
  private MaintainNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitMaintainBu, @NonNull EditText contextEdit,
      @NonNull LinearLayout contextLinear, @NonNull ImageView groupImage,
      @NonNull ImageView groupImage1, @NonNull ImageView groupImage2,
      @NonNull ImageView groupImage3, @NonNull HeadViewLayoutBinding headView,
      @NonNull LinearLayout typeLinear, @NonNull TextView typeText, @NonNull ImageView voiceImage,
      @NonNull RelativeLayout voiceRelative, @NonNull TextView voiceTimeText,
      @NonNull ImageView voicpImage) {
    this.rootView = rootView;
    this.commitMaintainBu = commitMaintainBu;
    this.contextEdit = contextEdit;
    this.contextLinear = contextLinear;
    this.groupImage = groupImage;
    this.groupImage1 = groupImage1;
    this.groupImage2 = groupImage2;
    this.groupImage3 = groupImage3;
    this.headView = headView;
    this.typeLinear = typeLinear;
    this.typeText = typeText;
    this.voiceImage = voiceImage;
    this.voiceRelative = voiceRelative;
    this.voiceTimeText = voiceTimeText;
    this.voicpImage = voicpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, while a non-null parent still shapes its layout
    // parameters. Attachment happens below and needs a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.maintain_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainNewLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed check leaves the missing view's identifier here for the
    // error message.
    int id;
    missingId: {
      id = R.id.commitMaintainBu;
      Button commitMaintainBu = rootView.findViewById(id);
      if (commitMaintainBu == null) {
        break missingId;
      }

      id = R.id.contextEdit;
      EditText contextEdit = rootView.findViewById(id);
      if (contextEdit == null) {
        break missingId;
      }

      id = R.id.contextLinear;
      LinearLayout contextLinear = rootView.findViewById(id);
      if (contextLinear == null) {
        break missingId;
      }

      id = R.id.groupImage;
      ImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupImage1;
      ImageView groupImage1 = rootView.findViewById(id);
      if (groupImage1 == null) {
        break missingId;
      }

      id = R.id.groupImage2;
      ImageView groupImage2 = rootView.findViewById(id);
      if (groupImage2 == null) {
        break missingId;
      }

      id = R.id.groupImage3;
      ImageView groupImage3 = rootView.findViewById(id);
      if (groupImage3 == null) {
        break missingId;
      }

      id = R.id.headView;
      // Found as a plain View, since it is only passed on to HeadViewLayoutBinding.bind.
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Built right after the null check, before typeLinear and the later views are looked up.
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.typeLinear;
      LinearLayout typeLinear = rootView.findViewById(id);
      if (typeLinear == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.voiceImage;
      ImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voiceRelative;
      RelativeLayout voiceRelative = rootView.findViewById(id);
      if (voiceRelative == null) {
        break missingId;
      }

      id = R.id.voiceTimeText;
      TextView voiceTimeText = rootView.findViewById(id);
      if (voiceTimeText == null) {
        break missingId;
      }

      id = R.id.voicpImage;
      ImageView voicpImage = rootView.findViewById(id);
      if (voicpImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new MaintainNewLayoutBinding((ConstraintLayout) rootView, commitMaintainBu, contextEdit,
          contextLinear, groupImage, groupImage1, groupImage2, groupImage3, binding_headView,
          typeLinear, typeText, voiceImage, voiceRelative, voiceTimeText, voicpImage);
    }
    // Example: if every view through groupImage3 is found but headView is absent, id is
    // R.id.headView. The exception message then ends in id/headView, the entry part of the name
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
