/*
 * Binds the activity_city_life_layout layout, a LinearLayout root holding a RecyclerView and an
 * included header. inflate builds the tree and delegates to bind, which resolves both children by
 * id, wraps the header in HeadViewLayoutBinding and returns an immutable holder whose getRoot
 * gives back the bound root.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityCityLifeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final HeadViewLayoutBinding headView;

  private ActivityCityLifeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull HeadViewLayoutBinding headView) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityLifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityLifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent produce layout parameters
    // without attaching; attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_life_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityLifeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The recycler view is checked before the header, so when both are absent the exception names
    // dataRecyclerView only.
    missingId: {
      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // An id missing inside the header layout throws from the nested bind and propagates
      // unchanged, naming an id of the header layout rather than one of this layout.
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      return new ActivityCityLifeLayoutBinding((LinearLayout) rootView, dataRecyclerView,
          binding_headView);
    }
    // Runs only after a break, so id holds the id of a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
