/*
 * Binds the user_verife_layout resource, exposing a CheckBox and four TextViews under a
 * LinearLayout root. inflate creates the tree from the resource, attaches it to a parent on
 * request and passes it to bind. bind looks up the five ids in order and builds the holder only
 * when all of them exist, so a returned instance always has every field set.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class UserVerifeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView commitText;

  /**
   * Despite its name, this field is a TextView taken from R.id.context.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView titleText;

  private UserVerifeLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView commitText, @NonNull TextView context, @NonNull TextView exitText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.commitText = commitText;
    this.context = context;
    this.exitText = exitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVerifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVerifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater create the root's layout params. Attaching is left to
    // the addView call, so bind always receives the root itself.
    View root = inflater.inflate(R.layout.user_verife_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVerifeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If checkbox is found but commitText is missing, id equals R.id.commitText when the break
      // fires. The message then names commitText, and the three later ids are not checked.
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = (TextView) rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = (TextView) rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = (TextView) rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new UserVerifeLayoutBinding((LinearLayout) rootView, checkbox, commitText, context,
          exitText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
