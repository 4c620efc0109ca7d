/*
 * Binds the house-message layout, rooted at a RelativeLayout, to an add button, a header binding,
 * containers, a SwipeMenuListView and a text view. inflate builds the view tree and passes its
 * root to bind, which looks up seven ids in order. The first absent id triggers a
 * NullPointerException carrying its resource name. When every lookup succeeds, the private
 * constructor stores the views in final fields, so each field of a returned binding is non-null.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.house.view.swipemenulistview.SwipeMenuListView;

public final class ActivityHouseMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addHousesButton;

  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final RelativeLayout listRelative;

  @NonNull
  public final SwipeMenuListView listViewCompat;

  @NonNull
  public final RelativeLayout netDateRelative;

  @NonNull
  public final TextView textView1;

  /**
   * Arguments are positional, and listRelative and netDateRelative share a type. Swapping them in
   * bind would compile but exchange the two fields.
   */
  private ActivityHouseMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addHousesButton, @NonNull HeadViewLayoutBinding head,
      @NonNull LinearLayout linearView, @NonNull RelativeLayout listRelative,
      @NonNull SwipeMenuListView listViewCompat, @NonNull RelativeLayout netDateRelative,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.addHousesButton = addHousesButton;
    this.head = head;
    this.linearView = linearView;
    this.listRelative = listRelative;
    this.listViewCompat = listViewCompat;
    this.netDateRelative = netDateRelative;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; attaching to parent
    // is handled separately below.
    View root = inflater.inflate(R.layout.activity_house_message_layout, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is add_houses_button while the field is addHousesButton; a rename must
      // keep this pair in step.
      id = R.id.add_houses_button;
      Button addHousesButton = rootView.findViewById(id);
      if (addHousesButton == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.linearView;
      LinearLayout linearView = rootView.findViewById(id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.listRelative;
      RelativeLayout listRelative = rootView.findViewById(id);
      if (listRelative == null) {
        break missingId;
      }

      id = R.id.listViewCompat;
      // The cast on assignment throws ClassCastException if the view under this id is not a
      // SwipeMenuListView.
      SwipeMenuListView listViewCompat = rootView.findViewById(id);
      if (listViewCompat == null) {
        break missingId;
      }

      id = R.id.netDateRelative;
      RelativeLayout netDateRelative = rootView.findViewById(id);
      if (netDateRelative == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout root used by several
      // sibling bindings.
      return new ActivityHouseMessageLayoutBinding((RelativeLayout) rootView, addHousesButton,
          binding_head, linearView, listRelative, listViewCompat, netDateRelative, textView1);
    }
    // Example: if netDateRelative is absent after the first five lookups succeed, id is
    // R.id.netDateRelative, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
