/*
 * Turns the activity_order_details_layout layout into typed references: thirteen TextViews plus a
 * header section wrapped in a HeadViewLayoutBinding. inflate creates the tree and hands its root
 * to bind, which looks up every id in the same order as the fields, stops at the first one not
 * found, and only then builds the instance through the private constructor. Because that
 * constructor is reachable only from bind, each public field of a finished binding refers to a
 * view that was present.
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

public final class ActivityOrderDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTitleText;

  /**
   * Nested binding for the header; its own child views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final HeadViewLayoutBinding headerView;

  @NonNull
  public final TextView hineText;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderNoTitleText;

  @NonNull
  public final TextView payHomeText;

  @NonNull
  public final TextView payTypeContextText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView qjianTitleText;

  @NonNull
  public final TextView qujianText;

  /**
   * Arguments must come in the same order bind passes them; most share the TextView type, so a
   * swapped pair would still compile.
   */
  private ActivityOrderDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull TextView dateTitleText,
      @NonNull HeadViewLayoutBinding headerView, @NonNull TextView hineText,
      @NonNull TextView houseText, @NonNull TextView moneyText, @NonNull TextView orderAmountText,
      @NonNull TextView orderNoText, @NonNull TextView orderNoTitleText,
      @NonNull TextView payHomeText, @NonNull TextView payTypeContextText,
      @NonNull TextView payTypeText, @NonNull TextView qjianTitleText,
      @NonNull TextView qujianText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateTitleText = dateTitleText;
    this.headerView = headerView;
    this.hineText = hineText;
    this.houseText = houseText;
    this.moneyText = moneyText;
    this.orderAmountText = orderAmountText;
    this.orderNoText = orderNoText;
    this.orderNoTitleText = orderNoTitleText;
    this.payHomeText = payHomeText;
    this.payTypeContextText = payTypeContextText;
    this.payTypeText = payTypeText;
    this.qjianTitleText = qjianTitleText;
    this.qujianText = qujianText;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; with attachToParent true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.dateText;
      // Each typed lookup takes TextView from the variable; a view with this id but another class
      // throws ClassCastException instead of breaking out.
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTitleText;
      TextView dateTitleText = rootView.findViewById(id);
      if (dateTitleText == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, so any exception from
      // HeadViewLayoutBinding.bind propagates before the later ids are checked.
      HeadViewLayoutBinding binding_headerView = HeadViewLayoutBinding.bind(headerView);

      id = R.id.hineText;
      TextView hineText = rootView.findViewById(id);
      if (hineText == null) {
        break missingId;
      }

      id = R.id.houseText;
      TextView houseText = rootView.findViewById(id);
      if (houseText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.orderAmountText;
      TextView orderAmountText = rootView.findViewById(id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.orderNoText;
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.orderNoTitleText;
      TextView orderNoTitleText = rootView.findViewById(id);
      if (orderNoTitleText == null) {
        break missingId;
      }

      id = R.id.payHomeText;
      TextView payHomeText = rootView.findViewById(id);
      if (payHomeText == null) {
        break missingId;
      }

      id = R.id.payTypeContextText;
      TextView payTypeContextText = rootView.findViewById(id);
      if (payTypeContextText == null) {
        break missingId;
      }

      id = R.id.payTypeText;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.qjianTitleText;
      TextView qjianTitleText = rootView.findViewById(id);
      if (qjianTitleText == null) {
        break missingId;
      }

      id = R.id.qujianText;
      TextView qujianText = rootView.findViewById(id);
      if (qujianText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after all fourteen lookups succeed.
      return new ActivityOrderDetailsLayoutBinding((LinearLayout) rootView, dateText, dateTitleText,
          binding_headerView, hineText, houseText, moneyText, orderAmountText, orderNoText,
          orderNoTitleText, payHomeText, payTypeContextText, payTypeText, qjianTitleText,
          qujianText);
    }
    // Example: if dateText and qujianText are both missing, the block breaks at dateText, the
    // first lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
