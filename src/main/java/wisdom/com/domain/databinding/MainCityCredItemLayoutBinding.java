/*
 * Wraps the main_city_cred_item_layout layout, a LinearLayout root with a single required image
 * view. Inflate creates the tree and calls bind, and bind can also wrap a view inflated elsewhere,
 * provided its root is a LinearLayout and it holds the image child.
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

public final class MainCityCredItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private MainCityCredItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCityCredItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCityCredItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_city_cred_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind receives the layout's own root because the inflater was told not to attach, so the
    // lookup and the root cast act on this layout and not on parent.
    return bind(root);
  }

  @NonNull
  public static MainCityCredItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new MainCityCredItemLayoutBinding((LinearLayout) rootView, image);
    }
    // Reached only when the image lookup returned null, so id here always equals R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
