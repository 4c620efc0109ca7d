/*
 * Gives typed, non-null handles to the views of the activity_property_layout resource, whose root
 * is a RelativeLayout. The binding also holds two nested bindings, one for the head view and one
 * for the netDataView include. Inflating goes through inflate, which delegates to bind. bind
 * checks each required id in alphabetical order of id name and builds the instance only when all
 * of them are present. Otherwise it throws, naming the first absent id.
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

public final class ActivityPropertyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affemMoneyText;

  @NonNull
  public final RelativeLayout bottonPayRelative;

  @NonNull
  public final TextView commNmaeText;

  /**
   * Typed as plain View, so any view class under the gonuView id is accepted and no cast can fail
   * for it.
   */
  @NonNull
  public final View gonuView;

  /**
   * Built by HeadViewLayoutBinding.bind from the view found under id head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  /**
   * Built by IncludeNetDateLayoutBinding.bind from the view found under id netDataView. The field
   * holds that binding rather than the View itself.
   */
  @NonNull
  public final IncludeNetDateLayoutBinding netDataView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView propertyDateTiemText;

  @NonNull
  public final RelativeLayout propertyHomeRelative;

  @NonNull
  public final LinearLayout propertyLayoutView;

  @NonNull
  public final TextView propertyMoneyText;

  @NonNull
  public final ImageView propertyPaymentMonthAddImageview;

  @NonNull
  public final ImageView propertyPaymentMonthMinusImageview;

  @NonNull
  public final TextView propertyPaymentMonthTextview;

  @NonNull
  public final ScrollView propertyScrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so every instance comes from bind, after each of the twenty lookups has returned
   * non-null.
   */
  private ActivityPropertyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affemMoneyText, @NonNull RelativeLayout bottonPayRelative,
      @NonNull TextView commNmaeText, @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView houseNameText, @NonNull ImageView imageView1,
      @NonNull IncludeNetDateLayoutBinding netDataView, @NonNull Button payButton,
      @NonNull TextView propertyDateTiemText, @NonNull RelativeLayout propertyHomeRelative,
      @NonNull LinearLayout propertyLayoutView, @NonNull TextView propertyMoneyText,
      @NonNull ImageView propertyPaymentMonthAddImageview,
      @NonNull ImageView propertyPaymentMonthMinusImageview,
      @NonNull TextView propertyPaymentMonthTextview, @NonNull ScrollView propertyScrollView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.affemMoneyText = affemMoneyText;
    this.bottonPayRelative = bottonPayRelative;
    this.commNmaeText = commNmaeText;
    this.gonuView = gonuView;
    this.head = head;
    this.houseNameText = houseNameText;
    this.imageView1 = imageView1;
    this.netDataView = netDataView;
    this.payButton = payButton;
    this.propertyDateTiemText = propertyDateTiemText;
    this.propertyHomeRelative = propertyHomeRelative;
    this.propertyLayoutView = propertyLayoutView;
    this.propertyMoneyText = propertyMoneyText;
    this.propertyPaymentMonthAddImageview = propertyPaymentMonthAddImageview;
    this.propertyPaymentMonthMinusImageview = propertyPaymentMonthMinusImageview;
    this.propertyPaymentMonthTextview = propertyPaymentMonthTextview;
    this.propertyScrollView = propertyScrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds getRoot to a container or passes
    // it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToParent is false. Attaching
    // is done by hand below, which keeps bind working on the inflated root itself and not on the
    // parent.
    View root = inflater.inflate(R.layout.activity_property_layout, parent, false);
    if (attachToParent) {
      // Callers that pass true need a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the failing view. Because
    // lookups run in this order, if both pay_button and textView3 were absent, only pay_button
    // would be reported.
    missingId: {
      id = R.id.affem_money_text;
      // findViewById searches rootView and its children. A match of the wrong class throws
      // ClassCastException at the typed assignment rather than breaking out.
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

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a found view. Its own failures
      // propagate out of this method.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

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

      id = R.id.netDataView;
      View netDataView = rootView.findViewById(id);
      if (netDataView == null) {
        break missingId;
      }
      // Same pattern as head. The included root must exist before its nested binding can be built.
      IncludeNetDateLayoutBinding binding_netDataView = IncludeNetDateLayoutBinding.bind(netDataView);

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.property_date_tiem_text;
      TextView propertyDateTiemText = rootView.findViewById(id);
      if (propertyDateTiemText == null) {
        break missingId;
      }

      id = R.id.property_home_relative;
      RelativeLayout propertyHomeRelative = rootView.findViewById(id);
      if (propertyHomeRelative == null) {
        break missingId;
      }

      id = R.id.property_layout_view;
      // Declared LinearLayout, so the view under property_layout_view must be a LinearLayout or a
      // subclass, unlike the RelativeLayout root.
      LinearLayout propertyLayoutView = rootView.findViewById(id);
      if (propertyLayoutView == null) {
        break missingId;
      }

      id = R.id.property_money_text;
      TextView propertyMoneyText = rootView.findViewById(id);
      if (propertyMoneyText == null) {
        break missingId;
      }

      id = R.id.property_payment_month_add_imageview;
      ImageView propertyPaymentMonthAddImageview = rootView.findViewById(id);
      if (propertyPaymentMonthAddImageview == null) {
        break missingId;
      }

      id = R.id.property_payment_month_minus_imageview;
      ImageView propertyPaymentMonthMinusImageview = rootView.findViewById(id);
      if (propertyPaymentMonthMinusImageview == null) {
        break missingId;
      }

      id = R.id.property_payment_month_textview;
      TextView propertyPaymentMonthTextview = rootView.findViewById(id);
      if (propertyPaymentMonthTextview == null) {
        break missingId;
      }

      id = R.id.property_scroll_view;
      ScrollView propertyScrollView = rootView.findViewById(id);
      if (propertyScrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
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

      // The cast requires the bound root to be a RelativeLayout. Another root type throws here
      // after all lookups succeeded.
      return new ActivityPropertyLayoutBinding((RelativeLayout) rootView, affemMoneyText,
          bottonPayRelative, commNmaeText, gonuView, binding_head, houseNameText, imageView1,
          binding_netDataView, payButton, propertyDateTiemText, propertyHomeRelative,
          propertyLayoutView, propertyMoneyText, propertyPaymentMonthAddImageview,
          propertyPaymentMonthMinusImageview, propertyPaymentMonthTextview, propertyScrollView,
          textView1, textView2, textView3);
    }
    // Only reached through a break. The numeric id is turned into its resource name so the
    // exception text identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
