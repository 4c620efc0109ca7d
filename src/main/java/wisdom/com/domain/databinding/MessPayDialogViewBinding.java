/*
 * Gives typed access to the mess_pay_dialog_view tree: a RelativeLayout root with an ImageView,
 * two Buttons, an EditText and two TextViews. The inflate overloads inflate it and pass the root
 * to bind. bind resolves the six ids in order and builds the object only when all are found.
 * Callers take getRoot for display and use the public fields for the widgets.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MessPayDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final Button mainPayButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Button verificationButton;

  @NonNull
  public final EditText verificationCodeEdit;

  @NonNull
  public final TextView verificationText;

  private MessPayDialogViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitImage,
      @NonNull Button mainPayButton, @NonNull TextView textView1,
      @NonNull Button verificationButton, @NonNull EditText verificationCodeEdit,
      @NonNull TextView verificationText) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.mainPayButton = mainPayButton;
    this.textView1 = textView1;
    this.verificationButton = verificationButton;
    this.verificationCodeEdit = verificationCodeEdit;
    this.verificationText = verificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessPayDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessPayDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, and a parent given here still sizes its layout
    // parameters. Attaching is done afterwards only when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mess_pay_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessPayDialogViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the identifier the message reports.
    int id;
    missingId: {
      id = R.id.exit_image;
      ImageView exitImage = rootView.findViewById(id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.main_pay_button;
      Button mainPayButton = rootView.findViewById(id);
      if (mainPayButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.verification_button;
      Button verificationButton = rootView.findViewById(id);
      if (verificationButton == null) {
        break missingId;
      }

      id = R.id.verification_code_edit;
      EditText verificationCodeEdit = rootView.findViewById(id);
      if (verificationCodeEdit == null) {
        break missingId;
      }

      id = R.id.verification_text;
      TextView verificationText = rootView.findViewById(id);
      if (verificationText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view other than a RelativeLayout.
      return new MessPayDialogViewBinding((RelativeLayout) rootView, exitImage, mainPayButton,
          textView1, verificationButton, verificationCodeEdit, verificationText);
    }
    // Example: if exit_image and main_pay_button are found but textView1 is absent, id is
    // R.id.textView1 and the message ends in id/textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
