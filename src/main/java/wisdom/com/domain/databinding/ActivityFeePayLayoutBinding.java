/*
 * Binds the activity_fee_pay_layout views into one holder of fifteen public final references plus
 * its RelativeLayout root. Two of those references are nested bindings for the included layouts
 * with IDs head and netDataView. inflate creates the hierarchy and delegates to bind, which looks
 * up fifteen children in constructor-parameter order. bind converts each included view into its
 * binding on the spot and throws NullPointerException naming the first ID it cannot find. Apart
 * from getRoot, callers read everything straight from the fields.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityFeePayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affemMoneyText;

  @NonNull
  public final RelativeLayout bottonPayRelative;

  @NonNull
  public final TextView commNmaeText;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View, like viewLink, so bind accepts any widget under this ID without a
   * narrower type check.
   */
  @NonNull
  public final View gonuView;

  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final RelativeLayout homeRelative;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView moneyText;

  /**
   * Nested binding for the included layout with ID netDataView; that layout's child views are
   * reached through this object.
   */
  @NonNull
  public final IncludeNetDateLayoutBinding netDataView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout payInfoRelatice;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View viewLink;

  private ActivityFeePayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affemMoneyText, @NonNull RelativeLayout bottonPayRelative,
      @NonNull TextView commNmaeText, @NonNull TextView dateText, @NonNull View gonuView,
      @NonNull HeadViewLayoutBinding head, @NonNull RelativeLayout homeRelative,
      @NonNull TextView houseNameText, @NonNull ImageView imageView1, @NonNull TextView moneyText,
      @NonNull IncludeNetDateLayoutBinding netDataView, @NonNull Button payButton,
      @NonNull RelativeLayout payInfoRelatice, @NonNull TextView textView3,
      @NonNull View viewLink) {
    this.rootView = rootView;
    this.affemMoneyText = affemMoneyText;
    this.bottonPayRelative = bottonPayRelative;
    this.commNmaeText = commNmaeText;
    this.dateText = dateText;
    this.gonuView = gonuView;
    this.head = head;
    this.homeRelative = homeRelative;
    this.houseNameText = houseNameText;
    this.imageView1 = imageView1;
    this.moneyText = moneyText;
    this.netDataView = netDataView;
    this.payButton = payButton;
    this.payInfoRelatice = payInfoRelatice;
    this.textView3 = textView3;
    this.viewLink = viewLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind. Attaching
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fee_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeePayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Some XML IDs use underscores (affem_money_text, botton_pay_relative, pay_button) while the
    // fields are camel case. The R.id reference in each lookup is what ties a field to the layout,
    // not the field name.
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

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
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
      // head is bound right after its null check, so a failure inside the header binding is raised
      // before homeRelative and later views are checked.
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

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.netDataView;
      View netDataView = rootView.findViewById(id);
      if (netDataView == null) {
        break missingId;
      }
      // Same pattern as head: the raw included view is not kept, only its binding.
      IncludeNetDateLayoutBinding binding_netDataView = IncludeNetDateLayoutBinding.bind(netDataView);

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payInfoRelatice;
      RelativeLayout payInfoRelatice = rootView.findViewById(id);
      if (payInfoRelatice == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewLink;
      View viewLink = rootView.findViewById(id);
      if (viewLink == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityFeePayLayoutBinding((RelativeLayout) rootView, affemMoneyText,
          bottonPayRelative, commNmaeText, dateText, gonuView, binding_head, homeRelative,
          houseNameText, imageView1, moneyText, binding_netDataView, payButton, payInfoRelatice,
          textView3, viewLink);
    }
    // Suppose every view up to netDataView exists but pay_button is missing. Then id holds
    // R.id.pay_button, and the message ends in id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
