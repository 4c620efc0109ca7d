/*
 * Binds the ui_dialog_1 layout, whose RelativeLayout root must contain one TextView with id
 * dialogTips. inflate builds the tree from the resource and passes it to bind, which finds that
 * single child or throws an exception naming it.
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

public final class UiDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTips;

  private UiDialog1Binding(@NonNull RelativeLayout rootView, @NonNull TextView dialogTips) {
    this.rootView = rootView;
    this.dialogTips = dialogTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ui_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialog1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogTips;
      TextView dialogTips = (TextView) rootView.findViewById(id);
      if (dialogTips == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so calling bind on a tree whose root is another layout
      // class throws ClassCastException even when dialogTips exists.
      return new UiDialog1Binding((RelativeLayout) rootView, dialogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
