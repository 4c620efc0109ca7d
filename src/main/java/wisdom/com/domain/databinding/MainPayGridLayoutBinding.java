/*
 * Wraps the RelativeLayout root of main_pay_grid_layout with its two images and one label as final
 * fields, so each grid cell's views are found once. inflate creates the view and passes it to
 * bind, which checks msgImage, payImage and payNameText in that order. It then either builds the
 * instance or throws a NullPointerException for the first missing one.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MainPayGridLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final ImageView payImage;

  @NonNull
  public final TextView payNameText;

  private MainPayGridLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView msgImage,
      @NonNull ImageView payImage, @NonNull TextView payNameText) {
    this.rootView = rootView;
    this.msgImage = msgImage;
    this.payImage = payImage;
    this.payNameText = payNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPayGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPayGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell's own root for bind to cast. parent only
    // supplies layout params unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.main_pay_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPayGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Leaving the block early skips the constructor. The loop-free chain means a later view is
    // never searched once an earlier one is missing.
    missingId: {
      id = R.id.msgImage;
      ImageView msgImage = rootView.findViewById(id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.payImage;
      ImageView payImage = rootView.findViewById(id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.payNameText;
      TextView payNameText = rootView.findViewById(id);
      if (payNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all three children were found.
      return new MainPayGridLayoutBinding((RelativeLayout) rootView, msgImage, payImage,
          payNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
