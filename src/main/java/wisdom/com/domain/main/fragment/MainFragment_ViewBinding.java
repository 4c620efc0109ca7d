/*
 * Fills MainFragment's adImage, marqueeView, homeViewList, recyclerView, springview and
 * bannersPager from the view passed as source, failing if any id is absent or has another type. No
 * click listeners are set. unbind nulls the six fields and throws if it runs a second time.
 */
package wisdom.com.domain.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.sunfusheng.marqueeview.MarqueeView;

import wisdom.com.domain.R;

/**
 * Connects MainFragment's @BindView fields to the inflated main_fagment_layout.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * A fragment has no window of its own, so its inflated root has to be passed in as source.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.adImage = Utils.findRequiredViewAsType(source, R.id.adImage, "field 'adImage'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.homeViewList = Utils.findRequiredViewAsType(source, R.id.homeViewList, "field 'homeViewList'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id springView feeds the field springview.
    target.springview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
    target.bannersPager = Utils.findRequiredViewAsType(source, R.id.bannersPager, "field 'bannersPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.marqueeView = null;
    target.homeViewList = null;
    target.recyclerView = null;
    target.springview = null;
    target.bannersPager = null;
  }
}
