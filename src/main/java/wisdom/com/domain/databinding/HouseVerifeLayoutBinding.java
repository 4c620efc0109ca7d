/*
 * Holds the inflated house_verife_layout tree: a LinearLayout root containing another
 * LinearLayout, an ImageView and a Button. The inflate overloads create the tree and pass its root
 * to bind. bind looks up the three children in order, starting with dialogLinear, and returns an
 * instance only when each is found. A caller keeps the instance to reach the children directly
 * through its final fields.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class HouseVerifeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLinear;

  @NonNull
  public final ImageView exitDialogImage;

  /**
   * Looked up as a Button, so the id must belong to a Button or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button verifiButton;

  private HouseVerifeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLinear, @NonNull ImageView exitDialogImage,
      @NonNull Button verifiButton) {
    this.rootView = rootView;
    this.dialogLinear = dialogLinear;
    this.exitDialogImage = exitDialogImage;
    this.verifiButton = verifiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseVerifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseVerifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attachment so bind gets the layout root itself. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.house_verife_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseVerifeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogLinear;
      LinearLayout dialogLinear = rootView.findViewById(id);
      if (dialogLinear == null) {
        break missingId;
      }

      id = R.id.exitDialogImage;
      ImageView exitDialogImage = rootView.findViewById(id);
      if (exitDialogImage == null) {
        break missingId;
      }

      id = R.id.verifiButton;
      Button verifiButton = rootView.findViewById(id);
      if (verifiButton == null) {
        break missingId;
      }

      return new HouseVerifeLayoutBinding((LinearLayout) rootView, dialogLinear, exitDialogImage,
          verifiButton);
    }
    // At this point id holds the id of the failed lookup, for example R.id.exitDialogImage when
    // only dialogLinear was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
