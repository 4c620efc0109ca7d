/*
 * Wraps the personnel_dialog_layout tree, rooted at a RelativeLayout, and exposes its three text
 * views. inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves the three children by id and builds the binding only if all are found; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class PersonnelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deteleText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView updateText;

  private PersonnelDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deteleText, @NonNull TextView exitText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.deteleText = deteleText;
    this.exitText = exitText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached and add by hand, so one bind call covers both attached and detached use;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.personnel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order deteleText, exitText, updateText, and the first null breaks here to
    // the throw. So if exitText is missing, updateText is never looked up and the message names
    // exitText.
    missingId: {
      id = R.id.deteleText;
      TextView deteleText = rootView.findViewById(id);
      if (deteleText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      return new PersonnelDialogLayoutBinding((RelativeLayout) rootView, deteleText, exitText,
          updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
