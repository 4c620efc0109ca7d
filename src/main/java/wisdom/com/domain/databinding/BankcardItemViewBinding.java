/*
 * Binds the bankcard_item_view layout: a LinearLayout root with two ImageViews and two TextViews.
 * inflate builds the layout and forwards its root to bind, which resolves each child by id in a
 * fixed order. The holder is returned only when all four views exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class BankcardItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankCardImg;

  @NonNull
  public final TextView bankCardName;

  @NonNull
  public final TextView bankCardNum;

  @NonNull
  public final ImageView bankCardSelect;

  /**
   * Private, so only bind creates instances, and it passes only views it has already checked for
   * null.
   */
  private BankcardItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankCardImg,
      @NonNull TextView bankCardName, @NonNull TextView bankCardNum,
      @NonNull ImageView bankCardSelect) {
    this.rootView = rootView;
    this.bankCardImg = bankCardImg;
    this.bankCardName = bankCardName;
    this.bankCardNum = bankCardNum;
    this.bankCardSelect = bankCardSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankcardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankcardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value, so bind gets the
    // LinearLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.bankcard_item_view, parent, false);
    // Attaching is optional and done separately; it requires the parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankcardItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null ends the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.bank_card_img;
      ImageView bankCardImg = rootView.findViewById(id);
      if (bankCardImg == null) {
        break missingId;
      }

      id = R.id.bank_card_name;
      TextView bankCardName = rootView.findViewById(id);
      if (bankCardName == null) {
        break missingId;
      }

      id = R.id.bank_card_num;
      TextView bankCardNum = rootView.findViewById(id);
      if (bankCardNum == null) {
        break missingId;
      }

      id = R.id.bank_card_select;
      ImageView bankCardSelect = rootView.findViewById(id);
      if (bankCardSelect == null) {
        break missingId;
      }

      // All four children are non-null at this point; the cast assumes a LinearLayout root.
      return new BankcardItemViewBinding((LinearLayout) rootView, bankCardImg, bankCardName,
          bankCardNum, bankCardSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
