/*
 * Holds typed references to the views of the temporary_item_layout resource: one ImageView and two
 * TextViews under a LinearLayout root. A caller can call inflate, which builds the view tree from
 * the resource and passes the new root to bind. A caller that already has an inflated tree can
 * call bind directly. In both cases bind looks up each child id and builds the immutable holder
 * only when all three are found.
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

public final class TemporaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isPayImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView payNameText;

  private TemporaryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isPayImage, @NonNull TextView moneyText, @NonNull TextView payNameText) {
    this.rootView = rootView;
    this.isPayImage = isPayImage;
    this.moneyText = moneyText;
    this.payNameText = payNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.temporary_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are looked up in a fixed order. For example, if isPayImage is found but moneyText is
      // missing, id still holds R.id.moneyText at the break, so the message names moneyText and
      // payNameText is never looked up.
      id = R.id.isPayImage;
      ImageView isPayImage = (ImageView) rootView.findViewById(id);
      if (isPayImage == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.payNameText;
      TextView payNameText = (TextView) rootView.findViewById(id);
      if (payNameText == null) {
        break missingId;
      }

      return new TemporaryItemLayoutBinding((LinearLayout) rootView, isPayImage, moneyText,
          payNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
