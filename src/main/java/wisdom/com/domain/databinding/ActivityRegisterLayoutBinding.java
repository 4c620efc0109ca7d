/*
 * Gives typed, non-null handles to the five required views of the activity_register_layout
 * resource, one of which is a nested binding for the included register_head_view. inflate creates
 * the view tree and hands its root to bind. bind checks every id in turn and either builds the
 * instance or throws for the first id it cannot find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headText;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Nested binding created by HeadViewLayoutBinding.bind from the view under register_head_view,
   * not from an id named head.
   */
  @NonNull
  public final HeadViewLayoutBinding registerHeadView;

  @NonNull
  public final TextView verifyCodeText;

  @NonNull
  public final TextView verifyHiniText;

  private ActivityRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headText, @NonNull EditText phoneEdit,
      @NonNull HeadViewLayoutBinding registerHeadView, @NonNull TextView verifyCodeText,
      @NonNull TextView verifyHiniText) {
    this.rootView = rootView;
    this.headText = headText;
    this.phoneEdit = phoneEdit;
    this.registerHeadView = registerHeadView;
    this.verifyCodeText = verifyCodeText;
    this.verifyHiniText = verifyHiniText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. It then adds that
    // root to parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing. For
    // example, if phoneEdit is absent, headText is found, the block exits, and the exception names
    // phoneEdit.
    missingId: {
      id = R.id.headText;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      // Typed as EditText, so a view under phoneEdit of another class throws ClassCastException
      // here instead of being reported as missing.
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.register_head_view;
      View registerHeadView = rootView.findViewById(id);
      if (registerHeadView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_registerHeadView = HeadViewLayoutBinding.bind(registerHeadView);

      id = R.id.verifyCodeText;
      TextView verifyCodeText = rootView.findViewById(id);
      if (verifyCodeText == null) {
        break missingId;
      }

      id = R.id.verifyHiniText;
      TextView verifyHiniText = rootView.findViewById(id);
      if (verifyHiniText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout with a different root class fails here.
      return new ActivityRegisterLayoutBinding((RelativeLayout) rootView, headText, phoneEdit,
          binding_registerHeadView, verifyCodeText, verifyHiniText);
    }
    // getResourceName maps the numeric id back to its resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
