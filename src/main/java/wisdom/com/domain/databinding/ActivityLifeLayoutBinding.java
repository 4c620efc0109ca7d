/*
 * Binds the life screen layout. Both inflate overloads create the tree from
 * R.layout.activity_life_layout. bind resolves the included header, wrapped as a
 * HeadViewLayoutBinding, and a CustomGridView from the app's view package. Both are required, and
 * the first one missing ends bind with a NullPointerException naming its ID.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.view.CustomGridView;

public final class ActivityLifeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadViewLayoutBinding headView;

  /**
   * Typed as the app's CustomGridView, so findViewById assigns it without a cast, but a plain
   * GridView under this ID would fail with ClassCastException.
   */
  @NonNull
  public final CustomGridView lifeActivityShopGridview;

  private ActivityLifeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayoutBinding headView, @NonNull CustomGridView lifeActivityShopGridview) {
    this.rootView = rootView;
    this.headView = headView;
    this.lifeActivityShopGridview = lifeActivityShopGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the layout params type without attaching; attaching is done only by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_life_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The header is checked first, so when both views are absent the message names headView.
      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is bound before the grid lookup, so anything this bind call throws leaves the
      // method before the grid is checked.
      HeadViewLayoutBinding headViewBinding = HeadViewLayoutBinding.bind(headView);

      id = R.id.life_activity_shop_gridview;
      CustomGridView lifeActivityShopGridview = rootView.findViewById(id);
      if (lifeActivityShopGridview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here.
      return new ActivityLifeLayoutBinding((LinearLayout) rootView, headViewBinding,
          lifeActivityShopGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
