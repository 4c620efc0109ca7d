/*
 * Wraps the pay_order_item_layout view tree in an object whose public fields hold its ten required
 * child views, so callers reach them without doing their own lookups. Either inflate overload
 * builds the tree and hands its root to bind. bind finds each child by id and calls the private
 * constructor only once all are present. bind can also be called directly on a tree built
 * elsewhere. The root must be a LinearLayout, and getRoot returns that same instance.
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

public final class PayOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBu;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView houmeText;

  @NonNull
  public final TextView jeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout orderViewLinear;

  @NonNull
  public final TextView payBu;

  @NonNull
  public final TextView payNmaeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Only bind calls this, so every field is non-null by the time a binding exists.
   */
  private PayOrderItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commitBu,
      @NonNull TextView dateText, @NonNull TextView houmeText, @NonNull TextView jeText,
      @NonNull TextView moneyText, @NonNull LinearLayout orderViewLinear, @NonNull TextView payBu,
      @NonNull TextView payNmaeText, @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.commitBu = commitBu;
    this.dateText = dateText;
    this.houmeText = houmeText;
    this.jeText = jeText;
    this.moneyText = moneyText;
    this.orderViewLinear = orderViewLinear;
    this.payBu = payBu;
    this.payNmaeText = payNmaeText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflated root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps one path for both cases. The parent, when
    // given, only supplies layout params for the root, and attachToParent decides whether it is
    // added. A true attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.pay_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the view that was inflated, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PayOrderItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still set to the view that was missing. Lookups after it are not run, so only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.commitBu;
      TextView commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.houmeText;
      TextView houmeText = rootView.findViewById(id);
      if (houmeText == null) {
        break missingId;
      }

      id = R.id.jeText;
      TextView jeText = rootView.findViewById(id);
      if (jeText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.orderViewLinear;
      LinearLayout orderViewLinear = rootView.findViewById(id);
      if (orderViewLinear == null) {
        break missingId;
      }

      id = R.id.payBu;
      TextView payBu = rootView.findViewById(id);
      if (payBu == null) {
        break missingId;
      }

      id = R.id.payNmaeText;
      TextView payNmaeText = rootView.findViewById(id);
      if (payNmaeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a tree with another root type throws
      // ClassCastException here after all lookups pass.
      return new PayOrderItemLayoutBinding((LinearLayout) rootView, commitBu, dateText, houmeText,
          jeText, moneyText, orderViewLinear, payBu, payNmaeText, timeText, typeText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view. For example, if only the payBu lookup failed, the message names the
    // payBu entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
