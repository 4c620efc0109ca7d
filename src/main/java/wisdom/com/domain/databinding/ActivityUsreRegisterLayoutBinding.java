/*
 * Binds the activity_usre_register_layout view tree, whose root is a ConstraintLayout. Its input
 * fields, check box, text views, a LinearLayout and the header sub-tree are exposed as final
 * fields. inflate builds the tree from the resource and calls bind. bind resolves each child by ID
 * in a fixed order and wraps the header in HeadViewLayoutBinding. It then either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityUsreRegisterLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitText;

  /**
   * Holds the binding of the nested header sub-tree found under R.id.headView, not the raw view.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout registerLinear;

  @NonNull
  public final CheckBox userBox;

  @NonNull
  public final TextView userSericeText;

  @NonNull
  public final EditText verificodeEdit;

  @NonNull
  public final TextView verificodeText;

  /**
   * Only bind calls this, after confirming every view exists, so no field is null.
   */
  private ActivityUsreRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitText, @NonNull HeadViewLayoutBinding headView,
      @NonNull EditText passwordEdit, @NonNull EditText phoneEdit,
      @NonNull LinearLayout registerLinear, @NonNull CheckBox userBox,
      @NonNull TextView userSericeText, @NonNull EditText verificodeEdit,
      @NonNull TextView verificodeText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.headView = headView;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.registerLinear = registerLinear;
    this.userBox = userBox;
    this.userSericeText = userSericeText;
    this.verificodeEdit = verificodeEdit;
    this.verificodeText = verificodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsreRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsreRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params without attaching. The explicit addView below attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usre_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsreRegisterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID before the lookup, so after a break id identifies the missing view.
    // For example, if verificode_edit is absent, the checks for commitText through userSericeText
    // pass, the break fires there, and verificodeText is never looked up.
    missingId: {
      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is bound in the middle of the lookups, so any exception from
      // HeadViewLayoutBinding.bind comes before the checks for passwordEdit onward.
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.registerLinear;
      LinearLayout registerLinear = rootView.findViewById(id);
      if (registerLinear == null) {
        break missingId;
      }

      id = R.id.userBox;
      CheckBox userBox = rootView.findViewById(id);
      if (userBox == null) {
        break missingId;
      }

      id = R.id.userSericeText;
      TextView userSericeText = rootView.findViewById(id);
      if (userSericeText == null) {
        break missingId;
      }

      id = R.id.verificode_edit;
      EditText verificodeEdit = rootView.findViewById(id);
      if (verificodeEdit == null) {
        break missingId;
      }

      id = R.id.verificodeText;
      TextView verificodeText = rootView.findViewById(id);
      if (verificodeText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root class throws ClassCastException.
      return new ActivityUsreRegisterLayoutBinding((ConstraintLayout) rootView, commitText,
          binding_headView, passwordEdit, phoneEdit, registerLinear, userBox, userSericeText,
          verificodeEdit, verificodeText);
    }
    // Converts the stored ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
