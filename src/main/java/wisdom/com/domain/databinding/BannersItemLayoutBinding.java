/*
 * Binds the banners_item_layout layout: a LinearLayout root with one ImageView. inflate builds the
 * layout and hands its root to bind, which finds the image by id and either returns the holder or
 * throws a NullPointerException with the id's resource name.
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

public final class BannersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannersImage;

  private BannersItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannersImage) {
    this.rootView = rootView;
    this.bannersImage = bannersImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on the parent, so the parent must then be non-null.
   */
  @NonNull
  public static BannersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banners_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block still wraps this single lookup, so a missing image reaches the same error
    // path as in the larger bindings.
    missingId: {
      id = R.id.bannersImage;
      ImageView bannersImage = rootView.findViewById(id);
      if (bannersImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; bannersImage is known non-null here.
      return new BannersItemLayoutBinding((LinearLayout) rootView, bannersImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
