/*
 * Binds the user_owner_dialog_layout resource, exposing its LinearLayout root and a single Button,
 * verifiButton. Both inflate overloads end in bind, which is also the entry point for a tree
 * inflated elsewhere.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class UserOwnerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button verifiButton;

  private UserOwnerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button verifiButton) {
    this.rootView = rootView;
    this.verifiButton = verifiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOwnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOwnerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent supplying layout params. If attachToParent is
    // true, the root is then added to parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.user_owner_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOwnerDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.verifiButton;
      // Only one child is required. If verifiButton is missing, bind throws NullPointerException.
      // If a view has that id but is not a Button, bind throws ClassCastException.
      Button verifiButton = (Button) rootView.findViewById(id);
      if (verifiButton == null) {
        break missingId;
      }

      return new UserOwnerDialogLayoutBinding((LinearLayout) rootView, verifiButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
