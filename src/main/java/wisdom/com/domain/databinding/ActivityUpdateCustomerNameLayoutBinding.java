/*
 * Wraps the screen for editing the customer name, exposing its name input and a nested head
 * binding. Either inflate overload builds the tree and passes its root to bind, which looks up the
 * two children by id and throws on the first one that is absent. Both fields are final and set
 * once in the private constructor.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityUpdateCustomerNameLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the received view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customerNameEdit;

  @NonNull
  public final HeadViewLayoutBinding head;

  /**
   * Private, so instances come only from bind after both lookups succeeded.
   */
  private ActivityUpdateCustomerNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customerNameEdit, @NonNull HeadViewLayoutBinding head) {
    this.rootView = rootView;
    this.customerNameEdit = customerNameEdit;
    this.head = head;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCustomerNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCustomerNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own top view; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_update_customer_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCustomerNameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names customerNameEdit.
      id = R.id.customerNameEdit;
      EditText customerNameEdit = rootView.findViewById(id);
      if (customerNameEdit == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head is wrapped in its own binding, which resolves the head's children.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      // The root cast throws ClassCastException if the layout does not start with a LinearLayout.
      return new ActivityUpdateCustomerNameLayoutBinding((LinearLayout) rootView, customerNameEdit,
          binding_head);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
