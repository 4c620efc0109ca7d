/*
 * Turns the activity_park_layout layout into typed references for a RelativeLayout root: eight
 * TextViews, two ImageViews, two RelativeLayouts, a Button, a LinearLayout, a ScrollView and a
 * header section wrapped in a HeadViewLayoutBinding. inflate creates the tree and passes its root
 * to bind, which finds each id in field order, stops at the first one absent, and otherwise calls
 * the private constructor. A finished binding therefore has every field set, and it keeps no state
 * beyond these references.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityParkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affemMoneyText;

  @NonNull
  public final RelativeLayout bottonPayRelative;

  /**
   * Kept as a nested binding rather than a View; it is bound right after bottonPayRelative is
   * found.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView parkDateTiemText;

  @NonNull
  public final TextView parkHomeText;

  @NonNull
  public final TextView parkMoneyText;

  @NonNull
  public final ImageView parkPaymentMonthAddImageview;

  @NonNull
  public final ImageView parkPaymentMonthMinusImageview;

  @NonNull
  public final TextView parkPaymentMonthTextview;

  @NonNull
  public final TextView parkText;

  @NonNull
  public final RelativeLayout parkVehicleIdRelative;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout propertyLayoutView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ScrollView waterScrollView;

  /**
   * Only bind calls this, passing seventeen references in declaration order; with so many TextView
   * parameters, a swap between them would still compile.
   */
  private ActivityParkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affemMoneyText, @NonNull RelativeLayout bottonPayRelative,
      @NonNull HeadViewLayoutBinding head, @NonNull TextView parkDateTiemText,
      @NonNull TextView parkHomeText, @NonNull TextView parkMoneyText,
      @NonNull ImageView parkPaymentMonthAddImageview,
      @NonNull ImageView parkPaymentMonthMinusImageview,
      @NonNull TextView parkPaymentMonthTextview, @NonNull TextView parkText,
      @NonNull RelativeLayout parkVehicleIdRelative, @NonNull Button payButton,
      @NonNull LinearLayout propertyLayoutView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ScrollView waterScrollView) {
    // Only references are stored; the views stay in the inflated tree under rootView.
    this.rootView = rootView;
    this.affemMoneyText = affemMoneyText;
    this.bottonPayRelative = bottonPayRelative;
    this.head = head;
    this.parkDateTiemText = parkDateTiemText;
    this.parkHomeText = parkHomeText;
    this.parkMoneyText = parkMoneyText;
    this.parkPaymentMonthAddImageview = parkPaymentMonthAddImageview;
    this.parkPaymentMonthMinusImageview = parkPaymentMonthMinusImageview;
    this.parkPaymentMonthTextview = parkPaymentMonthTextview;
    this.parkText = parkText;
    this.parkVehicleIdRelative = parkVehicleIdRelative;
    this.payButton = payButton;
    this.propertyLayoutView = propertyLayoutView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.waterScrollView = waterScrollView;
  }

  /**
   * Returns the root RelativeLayout, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root rather than the parent;
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_park_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order matches field order, so when several ids are missing the one earliest in that
    // order is named.
    missingId: {
      id = R.id.affem_money_text;
      TextView affemMoneyText = rootView.findViewById(id);
      if (affemMoneyText == null) {
        break missingId;
      }

      id = R.id.botton_pay_relative;
      // The lookup's type comes from the variable; if the view with this id is not a
      // RelativeLayout, a ClassCastException is thrown instead of the missing-view error.
      RelativeLayout bottonPayRelative = rootView.findViewById(id);
      if (bottonPayRelative == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Built before the remaining thirteen ids are checked, so anything thrown by
      // HeadViewLayoutBinding.bind comes ahead of a missing-view error for them.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.park_date_tiem_text;
      TextView parkDateTiemText = rootView.findViewById(id);
      if (parkDateTiemText == null) {
        break missingId;
      }

      id = R.id.park_home_text;
      TextView parkHomeText = rootView.findViewById(id);
      if (parkHomeText == null) {
        break missingId;
      }

      id = R.id.park_money_text;
      TextView parkMoneyText = rootView.findViewById(id);
      if (parkMoneyText == null) {
        break missingId;
      }

      id = R.id.park_payment_month_add_imageview;
      ImageView parkPaymentMonthAddImageview = rootView.findViewById(id);
      if (parkPaymentMonthAddImageview == null) {
        break missingId;
      }

      id = R.id.park_payment_month_minus_imageview;
      ImageView parkPaymentMonthMinusImageview = rootView.findViewById(id);
      if (parkPaymentMonthMinusImageview == null) {
        break missingId;
      }

      id = R.id.park_payment_month_textview;
      TextView parkPaymentMonthTextview = rootView.findViewById(id);
      if (parkPaymentMonthTextview == null) {
        break missingId;
      }

      id = R.id.parkText;
      TextView parkText = rootView.findViewById(id);
      if (parkText == null) {
        break missingId;
      }

      id = R.id.park_vehicleId_relative;
      RelativeLayout parkVehicleIdRelative = rootView.findViewById(id);
      if (parkVehicleIdRelative == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.property_layout_view;
      LinearLayout propertyLayoutView = rootView.findViewById(id);
      if (propertyLayoutView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.water_scroll_view;
      ScrollView waterScrollView = rootView.findViewById(id);
      if (waterScrollView == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root itself to be one; another root class throws
      // ClassCastException after all sixteen lookups succeeded.
      return new ActivityParkLayoutBinding((RelativeLayout) rootView, affemMoneyText,
          bottonPayRelative, binding_head, parkDateTiemText, parkHomeText, parkMoneyText,
          parkPaymentMonthAddImageview, parkPaymentMonthMinusImageview, parkPaymentMonthTextview,
          parkText, parkVehicleIdRelative, payButton, propertyLayoutView, textView2, textView3,
          waterScrollView);
    }
    // Example: if only water_scroll_view is missing, fifteen lookups succeed and the message ends
    // with id/water_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
