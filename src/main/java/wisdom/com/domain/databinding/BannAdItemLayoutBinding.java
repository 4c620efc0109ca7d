/*
 * Binds the bann_ad_item_layout layout, a LinearLayout root holding two inner LinearLayouts, two
 * ImageViews and two TextViews. inflate creates the layout and passes its root to bind. bind finds
 * the six children by id in order and returns a holder only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class BannAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * An inner LinearLayout found by id under the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView messageImage;

  /**
   * A second inner container, resolved by its own id the same way as adLayout.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView titleText;

  private BannAdItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull LinearLayout adLayout, @NonNull TextView dateText, @NonNull ImageView messageImage,
      @NonNull LinearLayout messageLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.dateText = dateText;
    this.messageImage = messageImage;
    this.messageLayout = messageLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed only when attachToParent is true; otherwise it may be null and
   * just shapes the layout params.
   */
  @NonNull
  public static BannAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bann_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannAdItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, each overwriting id, so the error reports exactly where the
    // search stopped.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast assumes the root is a LinearLayout.
      return new BannAdItemLayoutBinding((LinearLayout) rootView, adImage, adLayout, dateText,
          messageImage, messageLayout, titleText);
    }
    // getResourceName converts the failed id; if only titleText were absent, the message would end
    // in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
