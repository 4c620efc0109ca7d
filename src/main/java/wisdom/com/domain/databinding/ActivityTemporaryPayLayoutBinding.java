/*
 * Wraps the temporary payment screen so callers get typed references to its views. Either inflate
 * overload builds the tree and passes its root to bind, which looks up twelve children by id in a
 * fixed order and throws on the first one that is absent. Two of those children are included
 * layouts, the head and netDataView, and each is wrapped in its own nested binding that resolves
 * its children in turn. gonuView is kept as a plain View, so any view kind under that id satisfies
 * the lookup. All fields are final and set once in the private constructor.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityTemporaryPayLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the received view to RelativeLayout.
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
   * Declared only as View, so no cast to a narrower type happens for this id.
   */
  @NonNull
  public final View gonuView;

  /**
   * Nested binding for the included head layout.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  /**
   * Nested binding for the included layout under netDataView; its children are reached through
   * this object.
   */
  @NonNull
  public final IncludeNetDateLayoutBinding netDataView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout propertyHomeRelative;

  /**
   * ListView reference; callers supply its adapter, since bind only finds the view.
   */
  @NonNull
  public final ListView temporaryListView;

  @NonNull
  public final TextView textView3;

  private ActivityTemporaryPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affemMoneyText, @NonNull RelativeLayout bottonPayRelative,
      @NonNull TextView commNmaeText, @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView houseNameText, @NonNull ImageView imageView1,
      @NonNull IncludeNetDateLayoutBinding netDataView, @NonNull Button payButton,
      @NonNull RelativeLayout propertyHomeRelative, @NonNull ListView temporaryListView,
      @NonNull TextView textView3) {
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
    this.propertyHomeRelative = propertyHomeRelative;
    this.temporaryListView = temporaryListView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own top view; attaching, when asked, is done below.
    View root = inflater.inflate(R.layout.activity_temporary_pay_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // Plain View lookup; the only failure here is absence, never a type mismatch.
      View gonuView = rootView.findViewById(id);
      if (gonuView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head view is wrapped before the lookups continue, so a problem inside the head
      // surfaces before later ids are checked.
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
      // Wraps the included view the same way as the head, giving a second nested binding.
      IncludeNetDateLayoutBinding binding_netDataView = IncludeNetDateLayoutBinding.bind(netDataView);

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.property_home_relative;
      RelativeLayout propertyHomeRelative = rootView.findViewById(id);
      if (propertyHomeRelative == null) {
        break missingId;
      }

      id = R.id.temporaryListView;
      ListView temporaryListView = rootView.findViewById(id);
      if (temporaryListView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the root cast throws ClassCastException if the
      // layout does not start with a RelativeLayout.
      return new ActivityTemporaryPayLayoutBinding((RelativeLayout) rootView, affemMoneyText,
          bottonPayRelative, commNmaeText, gonuView, binding_head, houseNameText, imageView1,
          binding_netDataView, payButton, propertyHomeRelative, temporaryListView, textView3);
    }
    // id holds the last id tried, so with both commNmaeText and pay_button absent the message
    // names commNmaeText, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
