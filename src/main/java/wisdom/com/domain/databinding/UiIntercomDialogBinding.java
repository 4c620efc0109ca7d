/*
 * Binds the ui_intercom_dialog layout to a holder with its RelativeLayout root and one TextView,
 * dialogTips. It has the same shape as UiDialog1Binding and looks up the same id. The only
 * difference is the layout resource that inflate reads before passing the tree to bind.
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

public final class UiIntercomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTips;

  private UiIntercomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTips) {
    this.rootView = rootView;
    this.dialogTips = dialogTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntercomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntercomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when attachToParent is set. As a
    // result, the single-argument inflate returns a view with no parent.
    View root = inflater.inflate(R.layout.ui_intercom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntercomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogTips;
      TextView dialogTips = (TextView) rootView.findViewById(id);
      if (dialogTips == null) {
        break missingId;
      }

      return new UiIntercomDialogBinding((RelativeLayout) rootView, dialogTips);
    }
    // If dialogTips is absent, the break lands here, and the exception text is built from the
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
