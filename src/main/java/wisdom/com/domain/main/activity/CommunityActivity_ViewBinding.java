/*
 * Connects CommunityActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the activity's field. For the four clickable ids, it also installs a debouncing
 * listener that forwards the click to onViewClicked. unbind reverses this by nulling every field
 * and removing every listener, and it may run only once. The one-argument constructor uses the
 * activity window's decor view as the root for the lookups.
 */
package wisdom.com.domain.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import wisdom.com.domain.R;

public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommunityActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View backImageView;
  private View mengjinRelativeView;
  private View daozhaRelativeView;
  private View tikonglativeView;

  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of another type, so a layout mismatch fails at bind time.
    target.bannersPager = Utils.findRequiredViewAsType(source, R.id.bannersPager, "field 'bannersPager'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.adImage = Utils.findRequiredViewAsType(source, R.id.adImage, "field 'adImage'", Banner.class);
    target.homeViewList = Utils.findRequiredViewAsType(source, R.id.homeViewList, "field 'homeViewList'", RecyclerView.class);
    View view;
    // Clickable views are found first and then cast, because the same view is stored in the field
    // and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mengjinRelative, "field 'mengjinRelative' and method 'onViewClicked'");
    target.mengjinRelative = Utils.castView(view, R.id.mengjinRelative, "field 'mengjinRelative'", RelativeLayout.class);
    mengjinRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daozhaRelative, "field 'daozhaRelative' and method 'onViewClicked'");
    target.daozhaRelative = Utils.castView(view, R.id.daozhaRelative, "field 'daozhaRelative'", RelativeLayout.class);
    daozhaRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tikonglative, "field 'tikonglative' and method 'onViewClicked'");
    target.tikonglative = Utils.castView(view, R.id.tikonglative, "field 'tikonglative'", RelativeLayout.class);
    tikonglativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reghtText = Utils.findRequiredViewAsType(source, R.id.reghtText, "field 'reghtText'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CommunityActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannersPager = null;
    target.marqueeView = null;
    target.recyclerView = null;
    target.adImage = null;
    target.homeViewList = null;
    target.backImage = null;
    target.mengjinRelative = null;
    target.daozhaRelative = null;
    target.tikonglative = null;
    target.reghtText = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.springView = null;

    // Removing the listeners stops these views from holding the activity through the forwarding
    // listener.
    backImageView.setOnClickListener(null);
    backImageView = null;
    mengjinRelativeView.setOnClickListener(null);
    mengjinRelativeView = null;
    daozhaRelativeView.setOnClickListener(null);
    daozhaRelativeView = null;
    tikonglativeView.setOnClickListener(null);
    tikonglativeView = null;
  }
}
