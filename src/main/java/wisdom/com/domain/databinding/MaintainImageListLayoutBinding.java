/*
 * Binds the RelativeLayout root of maintain_image_list_layout with two ImageViews, image and
 * imageOpen, to final fields. inflate builds the row and bind looks up image, then image_open.
 * bind either returns the binding or throws a NullPointerException naming the first missing id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainImageListLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOpen;

  private MaintainImageListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageOpen) {
    this.rootView = rootView;
    this.image = image;
    this.imageOpen = imageOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainImageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.maintain_image_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainImageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id holds the current lookup's id, so a missing image is reported before image_open is even
    // searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The XML id is image_open while the field is imageOpen, so the layout must use the
      // underscore spelling.
      id = R.id.image_open;
      ImageView imageOpen = rootView.findViewById(id);
      if (imageOpen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MaintainImageListLayoutBinding((RelativeLayout) rootView, image, imageOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
