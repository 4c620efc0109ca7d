/*
 * Wraps the change-password screen, exposing three password inputs, a text view for the next step
 * and a nested head binding. Either inflate overload builds the tree and passes its root to bind,
 * which looks up five children by id in a fixed order and throws on the first one that is absent.
 * The head binding is found under the id title, not head. All fields are final and set once in the
 * private constructor.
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

public final class ActivityUpdatePasswordLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the received view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePasswordNew;

  @NonNull
  public final EditText changePasswordNewComm;

  @NonNull
  public final TextView changePasswordNext;

  @NonNull
  public final EditText changePasswordOld;

  /**
   * Nested head binding found under the id title; reach the head's children through it.
   */
  @NonNull
  public final HeadViewLayoutBinding title;

  private ActivityUpdatePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePasswordNew, @NonNull EditText changePasswordNewComm,
      @NonNull TextView changePasswordNext, @NonNull EditText changePasswordOld,
      @NonNull HeadViewLayoutBinding title) {
    this.rootView = rootView;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordNewComm = changePasswordNewComm;
    this.changePasswordNext = changePasswordNext;
    this.changePasswordOld = changePasswordOld;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own top view; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_update_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.change_password_new;
      EditText changePasswordNew = rootView.findViewById(id);
      if (changePasswordNew == null) {
        break missingId;
      }

      id = R.id.change_password_new_comm;
      EditText changePasswordNewComm = rootView.findViewById(id);
      if (changePasswordNewComm == null) {
        break missingId;
      }

      id = R.id.change_password_next;
      TextView changePasswordNext = rootView.findViewById(id);
      if (changePasswordNext == null) {
        break missingId;
      }

      id = R.id.change_password_old;
      EditText changePasswordOld = rootView.findViewById(id);
      if (changePasswordOld == null) {
        break missingId;
      }

      id = R.id.title;
      // The head is looked up as a plain View and then wrapped, so only its presence is checked
      // here.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding resolves the head's own children in turn.
      HeadViewLayoutBinding binding_title = HeadViewLayoutBinding.bind(title);

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout does not start with a LinearLayout.
      return new ActivityUpdatePasswordLayoutBinding((LinearLayout) rootView, changePasswordNew,
          changePasswordNewComm, changePasswordNext, changePasswordOld, binding_title);
    }
    // Lookups run new, confirm, next, old, then title, so with both change_password_next and title
    // absent only change_password_next is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
