/*
 * Gives typed access to the fifteen views of the activity_login_layout screen, held in public
 * final fields under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind searches for each of the fifteen IDs once, in a fixed order, and builds the instance
 * through the private constructor only when all of them are found. Otherwise it throws an
 * exception carrying the resource name of the first ID that was missing. getRoot hands back the
 * same root view, typed as ConstraintLayout.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  /**
   * Typed as a CheckBox despite its name, so callers read and set its state through the CheckBox
   * API, such as isChecked.
   */
  @NonNull
  public final CheckBox hiltViewText;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView logHeadImage;

  @NonNull
  public final Button loginBu;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final ImageView qqloginImage;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView updatePassText;

  @NonNull
  public final EditText userEdit;

  /**
   * A RelativeLayout; the lookup in bind casts the found view to that class.
   */
  @NonNull
  public final RelativeLayout userProtocolRelative;

  /**
   * Typed as LinearLayout even though its name ends in Relative, so code that treats it as a
   * RelativeLayout does not compile.
   */
  @NonNull
  public final LinearLayout userRelative;

  @NonNull
  public final ImageView wxLoginImage;

  /**
   * Private, and only bind calls it, passing views that each passed a null check; that is what
   * keeps every public field non-null.
   */
  private ActivityLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImage, @NonNull CheckBox hiltViewText, @NonNull View lineView,
      @NonNull ImageView logHeadImage, @NonNull Button loginBu, @NonNull EditText passwordEdit,
      @NonNull TextView protocolText, @NonNull ImageView qqloginImage,
      @NonNull TextView registerText, @NonNull TextView text, @NonNull TextView updatePassText,
      @NonNull EditText userEdit, @NonNull RelativeLayout userProtocolRelative,
      @NonNull LinearLayout userRelative, @NonNull ImageView wxLoginImage) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.hiltViewText = hiltViewText;
    this.lineView = lineView;
    this.logHeadImage = logHeadImage;
    this.loginBu = loginBu;
    this.passwordEdit = passwordEdit;
    this.protocolText = protocolText;
    this.qqloginImage = qqloginImage;
    this.registerText = registerText;
    this.text = text;
    this.updatePassText = updatePassText;
    this.userEdit = userEdit;
    this.userProtocolRelative = userProtocolRelative;
    this.userRelative = userRelative;
    this.wxLoginImage = wxLoginImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the caller to place the root, for example
    // through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root is added to it
    // only in the branch below.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // id is updated before every lookup, so a break leaves the ID of the view that was not found,
    // and views found before it are dropped. With fifteen required IDs, a layout lacking both
    // registerText and wxLoginImage reports only registerText, since the search stops there.
    missingId: {
      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.hiltViewText;
      // findViewById returns whatever type the variable asks for, so a view of another class under
      // this ID fails with ClassCastException on this line rather than at the null check.
      CheckBox hiltViewText = rootView.findViewById(id);
      if (hiltViewText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.logHeadImage;
      ImageView logHeadImage = rootView.findViewById(id);
      if (logHeadImage == null) {
        break missingId;
      }

      id = R.id.loginBu;
      Button loginBu = rootView.findViewById(id);
      if (loginBu == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.protocolText;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.qqloginImage;
      ImageView qqloginImage = rootView.findViewById(id);
      if (qqloginImage == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.updatePassText;
      TextView updatePassText = rootView.findViewById(id);
      if (updatePassText == null) {
        break missingId;
      }

      id = R.id.userEdit;
      EditText userEdit = rootView.findViewById(id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.userProtocolRelative;
      RelativeLayout userProtocolRelative = rootView.findViewById(id);
      if (userProtocolRelative == null) {
        break missingId;
      }

      id = R.id.userRelative;
      LinearLayout userRelative = rootView.findViewById(id);
      if (userRelative == null) {
        break missingId;
      }

      id = R.id.wxLoginImage;
      ImageView wxLoginImage = rootView.findViewById(id);
      if (wxLoginImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginLayoutBinding((ConstraintLayout) rootView, headImage, hiltViewText,
          lineView, logHeadImage, loginBu, passwordEdit, protocolText, qqloginImage, registerText,
          text, updatePassText, userEdit, userProtocolRelative, userRelative, wxLoginImage);
    }
    // The numeric ID is turned into its resource name so that the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
