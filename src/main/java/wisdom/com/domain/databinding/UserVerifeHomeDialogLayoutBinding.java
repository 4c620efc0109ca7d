/*
 * Binds the user_verife_home_dialog_layout resource to a holder with seven child views under a
 * LinearLayout root: two TextViews, two RadioButtons, an EditText, a RadioGroup and a Button.
 * inflate builds the tree and passes it to bind, and a caller with an existing tree can call bind
 * directly. bind looks up the seven ids one after another. It builds the immutable holder only
 * when every lookup succeeds, and otherwise throws an exception naming the first id not found.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class UserVerifeHomeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseHintText;

  @NonNull
  public final RadioButton houseRadioBu;

  @NonNull
  public final RadioButton lesseeRadioBu;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameHintText;

  /**
   * This is a separate field from houseRadioBu and lesseeRadioBu. bind does not check that those
   * buttons are children of this group; it only checks that each id exists under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button verifiButton;

  private UserVerifeHomeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseHintText, @NonNull RadioButton houseRadioBu,
      @NonNull RadioButton lesseeRadioBu, @NonNull EditText nameEdit,
      @NonNull TextView nameHintText, @NonNull RadioGroup radioGroup,
      @NonNull Button verifiButton) {
    this.rootView = rootView;
    this.houseHintText = houseHintText;
    this.houseRadioBu = houseRadioBu;
    this.lesseeRadioBu = lesseeRadioBu;
    this.nameEdit = nameEdit;
    this.nameHintText = nameHintText;
    this.radioGroup = radioGroup;
    this.verifiButton = verifiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVerifeHomeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVerifeHomeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView call below attaches the root when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_verife_home_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVerifeHomeDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. For example, if nameEdit and
      // radioGroup are both missing, the exception names nameEdit, because the block exits there.
      id = R.id.houseHintText;
      TextView houseHintText = (TextView) rootView.findViewById(id);
      if (houseHintText == null) {
        break missingId;
      }

      id = R.id.houseRadioBu;
      RadioButton houseRadioBu = (RadioButton) rootView.findViewById(id);
      if (houseRadioBu == null) {
        break missingId;
      }

      id = R.id.lesseeRadioBu;
      RadioButton lesseeRadioBu = (RadioButton) rootView.findViewById(id);
      if (lesseeRadioBu == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      // If a view with this id is not an EditText, this cast throws ClassCastException instead of
      // reaching the missing-id path.
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameHintText;
      TextView nameHintText = (TextView) rootView.findViewById(id);
      if (nameHintText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.verifiButton;
      Button verifiButton = (Button) rootView.findViewById(id);
      if (verifiButton == null) {
        break missingId;
      }

      return new UserVerifeHomeDialogLayoutBinding((LinearLayout) rootView, houseHintText,
          houseRadioBu, lesseeRadioBu, nameEdit, nameHintText, radioGroup, verifiButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
