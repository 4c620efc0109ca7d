/*
 * Binds the search_filter_dialog_fragment_layout tree: a LinearLayout root with one text view and
 * three grid views, all exposed as final fields. Either inflate overload inflates without
 * attaching, adds the root to the parent only on request, and passes it to bind. bind looks up the
 * four children in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class SearchFilterDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchFilterResultTextview;

  @NonNull
  public final GridView searchFilterStateGridview;

  @NonNull
  public final GridView searchFilterTimeGridview;

  @NonNull
  public final GridView searchFilterTypeGridview;

  private SearchFilterDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchFilterResultTextview, @NonNull GridView searchFilterStateGridview,
      @NonNull GridView searchFilterTimeGridview, @NonNull GridView searchFilterTypeGridview) {
    this.rootView = rootView;
    this.searchFilterResultTextview = searchFilterResultTextview;
    this.searchFilterStateGridview = searchFilterStateGridview;
    this.searchFilterTimeGridview = searchFilterTimeGridview;
    this.searchFilterTypeGridview = searchFilterTypeGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this step. The explicit addView below is the only
    // way the root gets attached, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still holding that lookup's resource id. For example, if
    // the time grid is absent, id is R.id.search_filter_time_gridview and the type grid is never
    // looked up.
    missingId: {
      id = R.id.search_filter_result_textview;
      TextView searchFilterResultTextview = rootView.findViewById(id);
      if (searchFilterResultTextview == null) {
        break missingId;
      }

      id = R.id.search_filter_state_gridview;
      GridView searchFilterStateGridview = rootView.findViewById(id);
      if (searchFilterStateGridview == null) {
        break missingId;
      }

      id = R.id.search_filter_time_gridview;
      GridView searchFilterTimeGridview = rootView.findViewById(id);
      if (searchFilterTimeGridview == null) {
        break missingId;
      }

      id = R.id.search_filter_type_gridview;
      GridView searchFilterTypeGridview = rootView.findViewById(id);
      if (searchFilterTypeGridview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new SearchFilterDialogFragmentLayoutBinding((LinearLayout) rootView,
          searchFilterResultTextview, searchFilterStateGridview, searchFilterTimeGridview,
          searchFilterTypeGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
