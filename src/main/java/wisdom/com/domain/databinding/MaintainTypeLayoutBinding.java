/*
 * Wraps the maintain_type_layout tree, a LinearLayout root with one TextView exposed as
 * maintainText. The inflate overloads build the tree, and bind checks that the TextView is present
 * before constructing the object. If it is absent, bind throws a NullPointerException that names
 * the id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maintainText;

  private MaintainTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maintainText) {
    this.rootView = rootView;
    this.maintainText = maintainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root, not the parent, is returned; attaching with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.maintain_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maintain_text;
      TextView maintainText = rootView.findViewById(id);
      if (maintainText == null) {
        break missingId;
      }

      // Only one lookup exists, so the only failure message possible names maintain_text; a root
      // that is not a LinearLayout fails in the cast.
      return new MaintainTypeLayoutBinding((LinearLayout) rootView, maintainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
