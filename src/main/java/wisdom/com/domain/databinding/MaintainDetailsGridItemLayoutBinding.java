/*
 * Binds the LinearLayout root of maintain_details_grid_item_layout and one ImageView to final
 * fields. inflate creates the view and passes it to bind, which finds the image. bind either
 * returns the binding or throws a NullPointerException naming the absent id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainDetailsGridItemLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  private MaintainDetailsGridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImage) {
    this.rootView = rootView;
    this.gridImage = gridImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainDetailsGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainDetailsGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than parent. Attaching happens
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.maintain_details_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainDetailsGridItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Searches R.id.grid_image, a different id from R.id.gridImage used by other bindings here.
      // The layout must therefore carry the underscore form.
      id = R.id.grid_image;
      ImageView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MaintainDetailsGridItemLayoutBinding((LinearLayout) rootView, gridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
