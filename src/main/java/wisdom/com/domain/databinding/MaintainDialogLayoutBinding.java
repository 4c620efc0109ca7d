/*
 * Holds the LinearLayout root of maintain_dialog_layout with its two buttons, a divider view and a
 * message text as final fields. inflate creates the tree and bind resolves button, button2,
 * dialog_line and dialog_text in that order. bind either returns a complete instance or throws a
 * NullPointerException for the first id not found.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainDialogLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  /**
   * Declared as plain View, so whatever widget carries R.id.dialog_line is accepted.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogText;

  private MaintainDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull View dialogLine, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.dialogLine = dialogLine;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root, which bind casts. If
    // attachToParent is true the root is added to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.maintain_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is stored before its lookup. If button2 and dialog_text are both missing, id stops
    // at R.id.button2 and only that name is reported.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = rootView.findViewById(id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      // Runs only after all four views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MaintainDialogLayoutBinding((LinearLayout) rootView, button, button2, dialogLine,
          dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
