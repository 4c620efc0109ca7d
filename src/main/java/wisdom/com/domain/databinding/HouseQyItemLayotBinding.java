/*
 * Holds the inflated house_qy_item_layot tree: a LinearLayout root with a plain View, hiltView,
 * and a TextView, qyNameText. Either inflate overload or a direct bind call produces it. bind
 * resolves hiltView and then qyNameText, and throws naming the first one missing.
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

public final class HouseQyItemLayotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View hiltView;

  @NonNull
  public final TextView qyNameText;

  private HouseQyItemLayotBinding(@NonNull LinearLayout rootView, @NonNull View hiltView,
      @NonNull TextView qyNameText) {
    this.rootView = rootView;
    this.hiltView = hiltView;
    this.qyNameText = qyNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseQyItemLayotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseQyItemLayotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.house_qy_item_layot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseQyItemLayotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hiltView;
      View hiltView = rootView.findViewById(id);
      if (hiltView == null) {
        break missingId;
      }

      id = R.id.qyNameText;
      TextView qyNameText = rootView.findViewById(id);
      if (qyNameText == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast needs a LinearLayout root.
      return new HouseQyItemLayotBinding((LinearLayout) rootView, hiltView, qyNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
