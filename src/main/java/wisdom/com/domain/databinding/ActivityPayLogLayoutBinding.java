/*
 * Turns the activity_pay_log_layout layout into typed references for a RelativeLayout root: two
 * RadioGroups, eight RadioButtons, an ImageView, a RecyclerView, a SpringView and a header section
 * wrapped in a HeadViewLayoutBinding. inflate builds the tree and passes its root to bind, which
 * finds each id in field order, stops at the first one not found, and otherwise calls the private
 * constructor.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;

import wisdom.com.domain.R;

public final class ActivityPayLogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allRadio;

  /**
   * Nested binding, not a View; the header's own children are reached through it.
   */
  @NonNull
  public final HeadViewLayoutBinding headerView;

  @NonNull
  public final ImageView queryFeeOrderTips;

  /**
   * bind finds each button by id anywhere under the root, so these fields do not record which
   * RadioGroup, if any, contains each button.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioGroup radioView;

  @NonNull
  public final RadioButton rdoBtn1;

  @NonNull
  public final RadioButton rdoBtn2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final RadioGroup sxRadio;

  /**
   * Only bind calls this; it passes fifteen references in declaration order, and the eight
   * RadioButton parameters can be swapped without a compile error.
   */
  private ActivityPayLogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allRadio, @NonNull HeadViewLayoutBinding headerView,
      @NonNull ImageView queryFeeOrderTips, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioButton radio5, @NonNull RadioGroup radioView, @NonNull RadioButton rdoBtn1,
      @NonNull RadioButton rdoBtn2, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView, @NonNull RadioGroup sxRadio) {
    this.rootView = rootView;
    this.allRadio = allRadio;
    this.headerView = headerView;
    this.queryFeeOrderTips = queryFeeOrderTips;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radioView = radioView;
    this.rdoBtn1 = rdoBtn1;
    this.rdoBtn2 = rdoBtn2;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.sxRadio = sxRadio;
  }

  /**
   * Returns the root typed as RelativeLayout, the view bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_pay_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayLogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.allRadio;
      // The RadioButton type is taken from the variable; a view with this id but another class
      // throws ClassCastException rather than breaking out.
      RadioButton allRadio = rootView.findViewById(id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Any exception from HeadViewLayoutBinding.bind propagates here, before the remaining twelve
      // ids are checked.
      HeadViewLayoutBinding binding_headerView = HeadViewLayoutBinding.bind(headerView);

      id = R.id.query_fee_order_tips;
      ImageView queryFeeOrderTips = rootView.findViewById(id);
      if (queryFeeOrderTips == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = rootView.findViewById(id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radioView;
      RadioGroup radioView = rootView.findViewById(id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.rdoBtn1;
      RadioButton rdoBtn1 = rootView.findViewById(id);
      if (rdoBtn1 == null) {
        break missingId;
      }

      id = R.id.rdoBtn2;
      RadioButton rdoBtn2 = rootView.findViewById(id);
      if (rdoBtn2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.sxRadio;
      RadioGroup sxRadio = rootView.findViewById(id);
      if (sxRadio == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root class throws ClassCastException after
      // all fourteen lookups succeed.
      return new ActivityPayLogLayoutBinding((RelativeLayout) rootView, allRadio, binding_headerView,
          queryFeeOrderTips, radio1, radio2, radio3, radio4, radio5, radioView, rdoBtn1, rdoBtn2,
          recyclerView, springView, sxRadio);
    }
    // Example: if radio3 and sxRadio are both missing, the block leaves at radio3, the sixth
    // lookup, so the message names only radio3, as package:id/radio3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
