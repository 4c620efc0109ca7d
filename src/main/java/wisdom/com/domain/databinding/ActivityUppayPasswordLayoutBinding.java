/*
 * Binds the activity_uppay_password_layout view tree. The inflate overloads inflate the resource
 * and hand the root to bind, which resolves four fields by ID plus a header sub-tree under
 * R.id.title and passes them to the private constructor. If any view is absent, bind stops with an
 * exception that names it, so a returned instance has every field set.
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

public final class ActivityUppayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText payPasswordNew;

  @NonNull
  public final EditText payPasswordNewComm;

  @NonNull
  public final TextView payPasswordNext;

  @NonNull
  public final EditText payPasswordOld;

  /**
   * Holds the binding of the nested header sub-tree, created from the view under R.id.title.
   */
  @NonNull
  public final HeadViewLayoutBinding title;

  private ActivityUppayPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText payPasswordNew, @NonNull EditText payPasswordNewComm,
      @NonNull TextView payPasswordNext, @NonNull EditText payPasswordOld,
      @NonNull HeadViewLayoutBinding title) {
    this.rootView = rootView;
    this.payPasswordNew = payPasswordNew;
    this.payPasswordNewComm = payPasswordNewComm;
    this.payPasswordNext = payPasswordNext;
    this.payPasswordOld = payPasswordOld;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUppayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUppayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding the root is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_uppay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUppayPasswordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order pay_password_new, pay_password_new_comm, pay_password_next,
    // pay_password_old, title. When several are absent, the exception names the earliest of these.
    missingId: {
      id = R.id.pay_password_new;
      EditText payPasswordNew = rootView.findViewById(id);
      if (payPasswordNew == null) {
        break missingId;
      }

      id = R.id.pay_password_new_comm;
      EditText payPasswordNewComm = rootView.findViewById(id);
      if (payPasswordNewComm == null) {
        break missingId;
      }

      id = R.id.pay_password_next;
      TextView payPasswordNext = rootView.findViewById(id);
      if (payPasswordNext == null) {
        break missingId;
      }

      id = R.id.pay_password_old;
      EditText payPasswordOld = rootView.findViewById(id);
      if (payPasswordOld == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The header is bound only after all four field lookups have succeeded, just before the
      // constructor call.
      HeadViewLayoutBinding binding_title = HeadViewLayoutBinding.bind(title);

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityUppayPasswordLayoutBinding((LinearLayout) rootView, payPasswordNew,
          payPasswordNewComm, payPasswordNext, payPasswordOld, binding_title);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
