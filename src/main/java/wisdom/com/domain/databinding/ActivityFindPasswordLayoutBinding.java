/*
 * Binds the find-password layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id in a fixed order. The first absent id
 * stops the lookups and is thrown as a NullPointerException carrying its resource name, so any
 * instance returned holds every view. The header is kept as a nested HeadViewLayoutBinding built
 * from the view under R.id.headView.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityFindPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout registerLinear;

  @NonNull
  public final EditText verificodeEdit;

  /**
   * Arguments are positional and several share a type: two TextViews and three EditTexts. Swapping
   * two of them at the call in bind would still compile and silently mix up the fields.
   */
  private ActivityFindPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeText, @NonNull TextView commitText, @NonNull HeadViewLayoutBinding headView,
      @NonNull EditText newPasswordEdit, @NonNull EditText phoneEdit,
      @NonNull LinearLayout registerLinear, @NonNull EditText verificodeEdit) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.commitText = commitText;
    this.headView = headView;
    this.newPasswordEdit = newPasswordEdit;
    this.phoneEdit = phoneEdit;
    this.registerLinear = registerLinear;
    this.verificodeEdit = verificodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root and not the
    // parent. Passing parent still lets LayoutInflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_find_password_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.codeText;
      // Assigning to TextView casts the result, so a view of another type under this id raises
      // ClassCastException instead of reaching the null check.
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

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
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.newPasswordEdit;
      EditText newPasswordEdit = rootView.findViewById(id);
      if (newPasswordEdit == null) {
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

      // The resource id is verificode_edit while the field is verificodeEdit, so a rename on
      // either side must keep this pair in step.
      id = R.id.verificode_edit;
      EditText verificodeEdit = rootView.findViewById(id);
      if (verificodeEdit == null) {
        break missingId;
      }

      return new ActivityFindPasswordLayoutBinding((ConstraintLayout) rootView, codeText, commitText,
          binding_headView, newPasswordEdit, phoneEdit, registerLinear, verificodeEdit);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // phoneEdit is absent after codeText through newPasswordEdit were found, id is R.id.phoneEdit
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
