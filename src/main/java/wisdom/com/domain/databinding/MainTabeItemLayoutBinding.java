/*
 * Holds the LinearLayout root of main_tabe_item_layout plus its image, divider view and title as
 * final fields. inflate creates the tree and bind resolves gridImage, lineView and titleText in
 * that order. bind either returns a complete instance or throws naming the first id it could not
 * find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MainTabeItemLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  /**
   * Typed as plain View, so any widget carrying R.id.lineView satisfies the lookup without a cast
   * problem.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  private MainTabeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage,
      @NonNull View lineView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.lineView = lineView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's root for bind. Attachment is a
    // separate addView step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tabe_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id always holds the id being searched, so after a break it identifies the missing view, for
    // example R.id.lineView when only the divider is absent.
    missingId: {
      id = R.id.gridImage;
      ImageView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, regardless of whether the children
      // were found.
      return new MainTabeItemLayoutBinding((LinearLayout) rootView, gridImage, lineView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
