/*
 * Binds the car_item_layout layout: a LinearLayout root with one TextView. inflate creates the
 * layout and forwards its root to bind, which looks up the text by id and returns the holder, or
 * throws a NullPointerException naming the id if it is missing.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class CarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carIdText;

  private CarItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView carIdText) {
    this.rootView = rootView;
    this.carIdText = carIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params unless attachToParent is true, in which case
   * it must be non-null for addView.
   */
  @NonNull
  public static CarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block, skipping the return and reaching the exception with
    // id still set to carIdText.
    missingId: {
      id = R.id.carIdText;
      TextView carIdText = rootView.findViewById(id);
      if (carIdText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; carIdText is known non-null here.
      return new CarItemLayoutBinding((LinearLayout) rootView, carIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
