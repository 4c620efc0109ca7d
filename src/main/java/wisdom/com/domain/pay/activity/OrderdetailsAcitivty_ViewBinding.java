/*
 * Connects OrderdetailsAcitivty's annotated fields to the views of its layout, sends leftImage
 * clicks to its no-argument onClick, and releases all of these again in unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one accepts any root view.
 */
package wisdom.com.domain.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class OrderdetailsAcitivty_ViewBinding implements Unbinder {
  private OrderdetailsAcitivty target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View leftImageView;

  @UiThread
  public OrderdetailsAcitivty_ViewBinding(OrderdetailsAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderdetailsAcitivty_ViewBinding(final OrderdetailsAcitivty target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView, not the typed lookup, because the same view also gets the click
    // listener; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // Calls the no-argument onClick, after DebouncingOnClickListener has filtered rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining view is found and cast in one step, and a missing id or a wrong view type
    // throws. The layout must therefore hold all fourteen of these TextViews.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", TextView.class);
    target.payTypeText = Utils.findRequiredViewAsType(source, R.id.payTypeText, "field 'payTypeText'", TextView.class);
    target.hineText = Utils.findRequiredViewAsType(source, R.id.hineText, "field 'hineText'", TextView.class);
    target.payTypeContextText = Utils.findRequiredViewAsType(source, R.id.payTypeContextText, "field 'payTypeContextText'", TextView.class);
    target.payHomeText = Utils.findRequiredViewAsType(source, R.id.payHomeText, "field 'payHomeText'", TextView.class);
    target.houseText = Utils.findRequiredViewAsType(source, R.id.houseText, "field 'houseText'", TextView.class);
    target.qjianTitleText = Utils.findRequiredViewAsType(source, R.id.qjianTitleText, "field 'qjianTitleText'", TextView.class);
    target.qujianText = Utils.findRequiredViewAsType(source, R.id.qujianText, "field 'qujianText'", TextView.class);
    target.orderAmountText = Utils.findRequiredViewAsType(source, R.id.orderAmountText, "field 'orderAmountText'", TextView.class);
    target.dateTitleText = Utils.findRequiredViewAsType(source, R.id.dateTitleText, "field 'dateTitleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.orderNoTitleText = Utils.findRequiredViewAsType(source, R.id.orderNoTitleText, "field 'orderNoTitleText'", TextView.class);
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.orderNoText, "field 'orderNoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderdetailsAcitivty target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, so any later use of them there
    // finds null.
    target.leftImage = null;
    target.titleText = null;
    target.moneyText = null;
    target.payTypeText = null;
    target.hineText = null;
    target.payTypeContextText = null;
    target.payHomeText = null;
    target.houseText = null;
    target.qjianTitleText = null;
    target.qujianText = null;
    target.orderAmountText = null;
    target.dateTitleText = null;
    target.dateText = null;
    target.orderNoTitleText = null;
    target.orderNoText = null;

    // The listener is removed as well, since it holds the activity as its target.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
