/*
 * Holds the inflated include_property_layout tree: a LinearLayout root with four TextViews. Their
 * ids use snake_case, such as order_property_amount_text, while the fields use camelCase, such as
 * orderPropertyAmountText. The inflate overloads create the tree and call bind, which resolves the
 * four TextViews in order and builds the object only when all exist. Otherwise it throws with the
 * missing id's resource name.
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

public final class IncludePropertyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderPropertyAmountText;

  @NonNull
  public final TextView orderPropertyNotAmountText;

  @NonNull
  public final TextView orderPropertyNotScopeText;

  @NonNull
  public final TextView orderPropertyScopeText;

  private IncludePropertyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderPropertyAmountText, @NonNull TextView orderPropertyNotAmountText,
      @NonNull TextView orderPropertyNotScopeText, @NonNull TextView orderPropertyScopeText) {
    this.rootView = rootView;
    this.orderPropertyAmountText = orderPropertyAmountText;
    this.orderPropertyNotAmountText = orderPropertyNotAmountText;
    this.orderPropertyNotScopeText = orderPropertyNotScopeText;
    this.orderPropertyScopeText = orderPropertyScopeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePropertyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePropertyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root that bind needs. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_property_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePropertyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are looked up in the order amount, not amount, not scope, scope. If
    // order_property_not_scope_text is missing, two TextViews were found and the exception names
    // that id.
    missingId: {
      id = R.id.order_property_amount_text;
      TextView orderPropertyAmountText = rootView.findViewById(id);
      if (orderPropertyAmountText == null) {
        break missingId;
      }

      id = R.id.order_property_not_amount_text;
      TextView orderPropertyNotAmountText = rootView.findViewById(id);
      if (orderPropertyNotAmountText == null) {
        break missingId;
      }

      id = R.id.order_property_not_scope_text;
      TextView orderPropertyNotScopeText = rootView.findViewById(id);
      if (orderPropertyNotScopeText == null) {
        break missingId;
      }

      id = R.id.order_property_scope_text;
      TextView orderPropertyScopeText = rootView.findViewById(id);
      if (orderPropertyScopeText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new IncludePropertyLayoutBinding((LinearLayout) rootView, orderPropertyAmountText,
          orderPropertyNotAmountText, orderPropertyNotScopeText, orderPropertyScopeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
