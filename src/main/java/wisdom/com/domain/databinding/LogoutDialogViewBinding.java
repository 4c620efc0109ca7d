/*
 * Binds the logout_dialog_view layout, a LinearLayout root with two text views, logout_with_app
 * and logout_with_user. Both inflate overloads route through bind, so an instance exists only
 * after both children have been found.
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

public final class LogoutDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutWithApp;

  @NonNull
  public final TextView logoutWithUser;

  private LogoutDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutWithApp, @NonNull TextView logoutWithUser) {
    this.rootView = rootView;
    this.logoutWithApp = logoutWithApp;
    this.logoutWithUser = logoutWithUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.logout_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // logout_with_app is tried first; if it is present but logout_with_user is absent, id ends as
    // R.id.logout_with_user and getResourceName turns that into the exception message.
    missingId: {
      id = R.id.logout_with_app;
      TextView logoutWithApp = rootView.findViewById(id);
      if (logoutWithApp == null) {
        break missingId;
      }

      id = R.id.logout_with_user;
      TextView logoutWithUser = rootView.findViewById(id);
      if (logoutWithUser == null) {
        break missingId;
      }

      return new LogoutDialogViewBinding((LinearLayout) rootView, logoutWithApp, logoutWithUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
