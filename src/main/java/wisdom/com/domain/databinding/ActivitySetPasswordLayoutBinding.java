/*
 * Wraps the set-password screen so callers get typed references to its views instead of looking
 * each one up. Either inflate overload builds the view tree and passes its root to bind, which
 * finds each required child by id and fails at the first one that is absent. The screen's head
 * area is wrapped in its own nested HeadViewLayoutBinding rather than exposed as a plain view.
 * Every public field is final and set once in the private constructor, so the references cannot
 * change after bind returns.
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
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivitySetPasswordLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newpasswordLayout;

  @NonNull
  public final EditText passwordNew;

  @NonNull
  public final EditText passwordNewConfirm;

  @NonNull
  public final TextView phoneText;

  /**
   * Nested binding for the included head layout; reach the head's own children through this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final HeadViewLayoutBinding registerHeadView;

  @NonNull
  public final TextView settionFinish;

  @NonNull
  public final EditText verificodeEdit;

  @NonNull
  public final LinearLayout verificodeLayout;

  @NonNull
  public final TextView verificodeText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newpasswordLayout, @NonNull EditText passwordNew,
      @NonNull EditText passwordNewConfirm, @NonNull TextView phoneText,
      @NonNull HeadViewLayoutBinding registerHeadView, @NonNull TextView settionFinish,
      @NonNull EditText verificodeEdit, @NonNull LinearLayout verificodeLayout,
      @NonNull TextView verificodeText) {
    this.rootView = rootView;
    this.newpasswordLayout = newpasswordLayout;
    this.passwordNew = passwordNew;
    this.passwordNewConfirm = passwordNewConfirm;
    this.phoneText = phoneText;
    this.registerHeadView = registerHeadView;
    this.settionFinish = settionFinish;
    this.verificodeEdit = verificodeEdit;
    this.verificodeLayout = verificodeLayout;
    this.verificodeText = verificodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received; this is what an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so root is the layout's own
    // top view rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_set_password_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.newpasswordLayout;
      LinearLayout newpasswordLayout = rootView.findViewById(id);
      if (newpasswordLayout == null) {
        break missingId;
      }

      id = R.id.password_new;
      EditText passwordNew = rootView.findViewById(id);
      if (passwordNew == null) {
        break missingId;
      }

      id = R.id.password_new_confirm;
      EditText passwordNewConfirm = rootView.findViewById(id);
      if (passwordNewConfirm == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.register_head_view;
      View registerHeadView = rootView.findViewById(id);
      if (registerHeadView == null) {
        break missingId;
      }
      // Wrapping the head view here makes the nested binding resolve the head's children in turn.
      HeadViewLayoutBinding binding_registerHeadView = HeadViewLayoutBinding.bind(registerHeadView);

      id = R.id.settion_finish;
      TextView settionFinish = rootView.findViewById(id);
      if (settionFinish == null) {
        break missingId;
      }

      id = R.id.verificode_edit;
      EditText verificodeEdit = rootView.findViewById(id);
      if (verificodeEdit == null) {
        break missingId;
      }

      id = R.id.verificodeLayout;
      LinearLayout verificodeLayout = rootView.findViewById(id);
      if (verificodeLayout == null) {
        break missingId;
      }

      id = R.id.verificodeText;
      TextView verificodeText = rootView.findViewById(id);
      if (verificodeText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ActivitySetPasswordLayoutBinding((LinearLayout) rootView, newpasswordLayout,
          passwordNew, passwordNewConfirm, phoneText, binding_registerHeadView, settionFinish,
          verificodeEdit, verificodeLayout, verificodeText);
    }
    // Lookups run in a fixed order, so if both password_new and phone_text are absent, id still
    // holds password_new and only that name is reported; getResourceName yields the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
