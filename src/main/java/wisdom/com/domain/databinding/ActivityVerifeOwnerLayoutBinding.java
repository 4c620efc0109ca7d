/*
 * Binds the activity_verife_owner_layout view tree, rooted at a LinearLayout. Its text views,
 * image, button, a generic view and the header sub-tree are held as public final fields. Both
 * inflate variants end in bind, which finds each child by ID in turn and wraps the header in
 * HeadViewLayoutBinding. It constructs the binding only when all are present; otherwise it throws
 * with the name of the first missing ID.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityVerifeOwnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commNmaeText;

  /**
   * Declared as View, so the lookup accepts any widget type under R.id.gonuView.
   */
  @NonNull
  public final View gonuView;

  /**
   * Holds the binding of the nested header sub-tree, obtained from the view under R.id.head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button verifiButton;

  /**
   * Private, so instances come only from bind, with every reference already checked.
   */
  private ActivityVerifeOwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commNmaeText, @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView houseNameText, @NonNull ImageView imageView1, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull Button verifiButton) {
    this.rootView = rootView;
    this.commNmaeText = commNmaeText;
    this.gonuView = gonuView;
    this.head = head;
    this.houseNameText = houseNameText;
    this.imageView1 = imageView1;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.verifiButton = verifiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifeOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and its layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifeOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when there is a parent. The parent supplies layout params and the
    // conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_verife_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifeOwnerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the lookup that failed.
    // For example, if imageView1 is absent, the break fires there and nameText, phoneText and
    // verifiButton are not searched.
    missingId: {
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
      // Bound right after its lookup, so a failure inside HeadViewLayoutBinding.bind comes before
      // the remaining checks.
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

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.verifiButton;
      Button verifiButton = rootView.findViewById(id);
      if (verifiButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ActivityVerifeOwnerLayoutBinding((LinearLayout) rootView, commNmaeText, gonuView,
          binding_head, houseNameText, imageView1, nameText, phoneText, verifiButton);
    }
    // getResourceName gives the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
