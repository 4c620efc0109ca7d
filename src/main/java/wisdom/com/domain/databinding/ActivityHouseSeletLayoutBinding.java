/*
 * Binds the house-selection layout. Both inflate overloads create the tree from
 * R.layout.activity_house_selet_layout, and bind resolves five required children into final
 * fields. One of them is a HorizontalListView from the house view package, and one is the included
 * title, wrapped in its own HeadViewLayoutBinding. The root must be a LinearLayout, since bind
 * casts it when building the instance. A missing ID ends bind with a NullPointerException that
 * names it.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.house.view.HorizontalListView;

public final class ActivityHouseSeletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseHomeText;

  @NonNull
  public final ListView chooseHouseList;

  @NonNull
  public final HorizontalListView chooseHouseNameListview;

  @NonNull
  public final ImageView imageView1;

  /**
   * The included header is named title here but still becomes a HeadViewLayoutBinding, the same
   * type other screens in this package store as head or headView.
   */
  @NonNull
  public final HeadViewLayoutBinding title;

  private ActivityHouseSeletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseHomeText, @NonNull ListView chooseHouseList,
      @NonNull HorizontalListView chooseHouseNameListview, @NonNull ImageView imageView1,
      @NonNull HeadViewLayoutBinding title) {
    this.rootView = rootView;
    this.chooseHomeText = chooseHomeText;
    this.chooseHouseList = chooseHouseList;
    this.chooseHouseNameListview = chooseHouseNameListview;
    this.imageView1 = imageView1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseSeletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSeletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the layout params, but attaching is left to the addView
    // call below, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_house_selet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSeletLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks to the throw after the block. With
    // choose_house_list and title both absent, only choose_house_list is named.
    missingId: {
      id = R.id.choose_home_text;
      TextView chooseHomeText = rootView.findViewById(id);
      if (chooseHomeText == null) {
        break missingId;
      }

      id = R.id.choose_house_list;
      ListView chooseHouseList = rootView.findViewById(id);
      if (chooseHouseList == null) {
        break missingId;
      }

      id = R.id.choose_house_name_listview;
      // findViewById is generic, so the custom HorizontalListView is assigned without a cast; a
      // view of another class under this ID fails here with ClassCastException.
      HorizontalListView chooseHouseNameListview = rootView.findViewById(id);
      if (chooseHouseNameListview == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      HeadViewLayoutBinding titleBinding = HeadViewLayoutBinding.bind(title);

      return new ActivityHouseSeletLayoutBinding((LinearLayout) rootView, chooseHomeText,
          chooseHouseList, chooseHouseNameListview, imageView1, titleBinding);
    }
    // This point is reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
