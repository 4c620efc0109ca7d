/*
 * Holds typed references to the views of the activity_water_layout layout, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind;
 * a caller can also pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and wraps the included header in its own binding. It builds the
 * holder only when every view is found; the first missing view stops the lookup and raises a
 * NullPointerException naming that id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affemMoneyText;

  @NonNull
  public final RelativeLayout bottonPayRelative;

  @NonNull
  public final TextView commNmaeText;

  @NonNull
  public final View gonuView;

  /**
   * Kept as the HeadViewLayoutBinding that bind builds from the included header view, not as the
   * raw view.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final RelativeLayout homeRelative;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EditText waterPaymentAmountEditview;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private ActivityWaterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView affemMoneyText,
      @NonNull RelativeLayout bottonPayRelative, @NonNull TextView commNmaeText,
      @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull RelativeLayout homeRelative, @NonNull TextView houseNameText,
      @NonNull ImageView imageView1, @NonNull Button payButton, @NonNull TextView textView1,
      @NonNull TextView textView3, @NonNull EditText waterPaymentAmountEditview) {
    this.rootView = rootView;
    this.affemMoneyText = affemMoneyText;
    this.bottonPayRelative = bottonPayRelative;
    this.commNmaeText = commNmaeText;
    this.gonuView = gonuView;
    this.head = head;
    this.homeRelative = homeRelative;
    this.houseNameText = houseNameText;
    this.imageView1 = imageView1;
    this.payButton = payButton;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.waterPaymentAmountEditview = waterPaymentAmountEditview;
  }

  /**
   * Returns the same RelativeLayout that bind received, the view a caller attaches to the screen
   * or to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater derive layout params
    // from the parent's type, and it returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_water_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the exception below; only the
    // return at its end skips that.
    missingId: {
      id = R.id.affem_money_text;
      TextView affemMoneyText = rootView.findViewById(id);
      if (affemMoneyText == null) {
        break missingId;
      }

      id = R.id.botton_pay_relative;
      RelativeLayout bottonPayRelative = rootView.findViewById(id);
      if (bottonPayRelative == null) {
        break missingId;
      }

      id = R.id.commNmaeText;
      TextView commNmaeText = rootView.findViewById(id);
      if (commNmaeText == null) {
        break missingId;
      }

      id = R.id.gonuView;
      View gonuView = rootView.findViewById(id);
      if (gonuView == null) {
        break missingId;
      }

      // The header is fetched as a plain View and wrapped only after the null check, so a missing
      // header breaks before its binding is built.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.homeRelative;
      RelativeLayout homeRelative = rootView.findViewById(id);
      if (homeRelative == null) {
        break missingId;
      }

      id = R.id.houseNameText;
      TextView houseNameText = rootView.findViewById(id);
      if (houseNameText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.water_payment_amount_editview;
      EditText waterPaymentAmountEditview = rootView.findViewById(id);
      if (waterPaymentAmountEditview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other root throws
      // ClassCastException here.
      return new ActivityWaterLayoutBinding((RelativeLayout) rootView, affemMoneyText,
          bottonPayRelative, commNmaeText, gonuView, binding_head, homeRelative, houseNameText,
          imageView1, payButton, textView1, textView3, waterPaymentAmountEditview);
    }
    // getResourceName turns the numeric id into a readable name; if only pay_button were absent,
    // the message would end in id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
