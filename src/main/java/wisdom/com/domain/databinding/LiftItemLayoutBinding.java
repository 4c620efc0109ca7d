/*
 * Binds the lift_item_layout layout, a LinearLayout root with seven required children: a commitBu
 * button, two image views, text views for goods, money and sum, and a RelativeLayout. Callers get
 * an instance through inflate or bind, and inflate always ends in bind. Bind checks each child
 * before the private constructor stores them all in final fields.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class LiftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitBu;

  @NonNull
  public final ImageView formImage;

  @NonNull
  public final ImageView formListReghtImage;

  @NonNull
  public final TextView orderGoods;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sumText;

  private LiftItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button commitBu,
      @NonNull ImageView formImage, @NonNull ImageView formListReghtImage,
      @NonNull TextView orderGoods, @NonNull TextView orderMoney,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView sumText) {
    this.rootView = rootView;
    this.commitBu = commitBu;
    this.formImage = formImage;
    this.formListReghtImage = formListReghtImage;
    this.orderGoods = orderGoods;
    this.orderMoney = orderMoney;
    this.relativeLayout = relativeLayout;
    this.sumText = sumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root rather than parent,
    // which is what bind must receive; attaching, if requested, happens separately through
    // addView.
    View root = inflater.inflate(R.layout.lift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The seven lookups run in declaration order and stop at the first absent child; for instance,
    // a layout lacking only orderMoney leaves id at R.id.orderMoney, and relativeLayout and
    // sumText are never searched.
    missingId: {
      id = R.id.commitBu;
      Button commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.formImage;
      ImageView formImage = rootView.findViewById(id);
      if (formImage == null) {
        break missingId;
      }

      // Both image views are fetched as plain ImageView; a view of an incompatible type under this
      // ID throws ClassCastException instead of counting as missing.
      id = R.id.form_list_reght_image;
      ImageView formListReghtImage = rootView.findViewById(id);
      if (formListReghtImage == null) {
        break missingId;
      }

      id = R.id.orderGoods;
      TextView orderGoods = rootView.findViewById(id);
      if (orderGoods == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sumText;
      TextView sumText = rootView.findViewById(id);
      if (sumText == null) {
        break missingId;
      }

      return new LiftItemLayoutBinding((LinearLayout) rootView, commitBu, formImage,
          formListReghtImage, orderGoods, orderMoney, relativeLayout, sumText);
    }
    // The message is built from the ID left in id, so it always names exactly one child, the first
    // one the lookups did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
