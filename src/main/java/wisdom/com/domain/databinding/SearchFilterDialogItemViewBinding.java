/*
 * Binds the search_filter_dialog_item_view tree, a LinearLayout root exposing a text view called
 * name and a nested LinearLayout. inflate creates the tree and hands it to bind, which resolves
 * both children by id and throws a NullPointerException naming the first one missing.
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

public final class SearchFilterDialogItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout searchFilterItemLayout;

  private SearchFilterDialogItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout searchFilterItemLayout) {
    this.rootView = rootView;
    this.name = name;
    this.searchFilterItemLayout = searchFilterItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is attached through addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_dialog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterDialogItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so the ids may sit at any depth. A
    // missing name view breaks out before search_filter_item_layout is checked.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.search_filter_item_layout;
      LinearLayout searchFilterItemLayout = rootView.findViewById(id);
      if (searchFilterItemLayout == null) {
        break missingId;
      }

      // Both children were found; the root itself is cast to LinearLayout and kept as getRoot's
      // result.
      return new SearchFilterDialogItemViewBinding((LinearLayout) rootView, name,
          searchFilterItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
