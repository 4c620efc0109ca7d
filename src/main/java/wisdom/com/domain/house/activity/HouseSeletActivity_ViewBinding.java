/*
 * Attaches HouseSeletActivity's view fields to the views found under a given root and sends clicks
 * on leftImage to onViewClicked through a DebouncingOnClickListener. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears every field and the click
 * listener, and a second call throws IllegalStateException.
 */
package wisdom.com.domain.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;
import wisdom.com.domain.house.view.HorizontalListView;

public class HouseSeletActivity_ViewBinding implements Unbinder {
  private HouseSeletActivity target;

  /**
   * Holds the leftImage view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131362348;

  public HouseSeletActivity_ViewBinding(HouseSeletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseSeletActivity_ViewBinding(final HouseSeletActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view makes the lookup fail with this description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view2131362348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.chooseHomeText = Utils.findRequiredViewAsType(source, R.id.choose_home_text, "field 'chooseHomeText'", TextView.class);
    target.chooseHouseNameListview = Utils.findRequiredViewAsType(source, R.id.choose_house_name_listview, "field 'chooseHouseNameListview'", HorizontalListView.class);
    target.chooseHouseList = Utils.findRequiredViewAsType(source, R.id.choose_house_list, "field 'chooseHouseList'", ListView.class);
  }

  @Override
  public void unbind() {
    HouseSeletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of clearing twice.
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.imageView1 = null;
    target.chooseHomeText = null;
    target.chooseHouseNameListview = null;
    target.chooseHouseList = null;

    view2131362348.setOnClickListener(null);
    view2131362348 = null;
  }
}
