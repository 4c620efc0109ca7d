/*
 * Binds the show_dialog_layout tree, a FrameLayout root holding a LinearLayout, two plain views,
 * two text views and two buttons, all exposed as final fields. inflate creates the tree, attaches
 * it only when asked, and passes the root to bind. bind finds all seven children by id and builds
 * the binding, or throws a NullPointerException naming the first one it could not find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ShowDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonLinear;

  /**
   * Held as a plain View, so bind accepts a view of any type under this id, and the same holds for
   * lins.
   */
  @NonNull
  public final View linkView;

  @NonNull
  public final View lins;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private ShowDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonLinear, @NonNull View linkView, @NonNull View lins,
      @NonNull TextView message, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLinear = buttonLinear;
    this.linkView = linkView;
    this.lins = lins;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding wraps this inflated view rather than the parent, because the inflater
    // is never asked to attach.
    View root = inflater.inflate(R.layout.show_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run buttonLinear, linkView, lins, message, negativeButton, positiveButton, title.
    // For example, a layout without positiveButton reaches the throw with id equal to
    // R.id.positiveButton, and title is not looked up.
    missingId: {
      id = R.id.buttonLinear;
      LinearLayout buttonLinear = rootView.findViewById(id);
      if (buttonLinear == null) {
        break missingId;
      }

      id = R.id.linkView;
      View linkView = rootView.findViewById(id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.lins;
      View lins = rootView.findViewById(id);
      if (lins == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to FrameLayout, so a different root type throws
      // ClassCastException here.
      return new ShowDialogLayoutBinding((FrameLayout) rootView, buttonLinear, linkView, lins,
          message, negativeButton, positiveButton, title);
    }
    // getResourceName yields the package:type/entry form, so the message carries a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
