/*
 * Collects the twelve child views of activity_final_pay_layout, plus its LinearLayout root, into
 * final fields for direct use. Unlike the headers in the other bindings here, headView is held as
 * a plain RelativeLayout. So bind does no nested binding, and every lookup is a single
 * findViewById with a null check. The inflate overloads create the hierarchy and pass it to bind.
 * The holder exists only if all twelve views are found; otherwise the first missing ID in lookup
 * order is reported.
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

public final class ActivityFinalPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final RelativeLayout couponRelative;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView exitImage;

  /**
   * A plain RelativeLayout, not a header binding, so any views inside it must be looked up by
   * callers.
   */
  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView orderMoneyText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final RelativeLayout payTypeRelative;

  @NonNull
  public final TextView textView1;

  private ActivityFinalPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cardText,
      @NonNull RelativeLayout couponRelative, @NonNull TextView couponText,
      @NonNull ImageView exitImage, @NonNull RelativeLayout headView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView3,
      @NonNull TextView orderMoneyText, @NonNull Button payButton, @NonNull TextView payMoneyText,
      @NonNull RelativeLayout payTypeRelative, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.couponRelative = couponRelative;
    this.couponText = couponText;
    this.exitImage = exitImage;
    this.headView = headView;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.orderMoneyText = orderMoneyText;
    this.payButton = payButton;
    this.payMoneyText = payMoneyText;
    this.payTypeRelative = payTypeRelative;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent then adds it through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_final_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces twelve separate throw sites. Each failed check breaks out with id
    // set, and the single throw after the block reports it.
    missingId: {
      id = R.id.cardText;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.couponRelative;
      RelativeLayout couponRelative = rootView.findViewById(id);
      if (couponRelative == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.exitImage;
      ImageView exitImage = rootView.findViewById(id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.headView;
      // If a view of another class sits under this ID, the generic findViewById result raises
      // ClassCastException at this assignment rather than reaching the null check.
      RelativeLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.orderMoneyText;
      TextView orderMoneyText = rootView.findViewById(id);
      if (orderMoneyText == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payMoneyText;
      TextView payMoneyText = rootView.findViewById(id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.payTypeRelative;
      RelativeLayout payTypeRelative = rootView.findViewById(id);
      if (payTypeRelative == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // All twelve checks passed; the root cast assumes the layout's root is a LinearLayout.
      return new ActivityFinalPayLayoutBinding((LinearLayout) rootView, cardText, couponRelative,
          couponText, exitImage, headView, imageView1, imageView3, orderMoneyText, payButton,
          payMoneyText, payTypeRelative, textView1);
    }
    // Suppose cardText through payButton are present but payMoneyText is absent. Then id is
    // R.id.payMoneyText, and the message ends in id/payMoneyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
