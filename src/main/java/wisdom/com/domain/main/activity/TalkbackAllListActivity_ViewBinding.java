/*
 * Connects TalkbackAllListActivity to its layout with ButterKnife helpers. The constructor fills
 * titleText, tabLayout and vp_page from source, failing if any id is absent or of another type,
 * and sends clicks on leftImage to onViewClicked. unbind nulls those fields and removes the
 * leftImage listener, which releases that listener's hold on the activity; it may run only once.
 */
package wisdom.com.domain.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import wisdom.com.domain.R;

/**
 * Connects TalkbackAllListActivity's title, tabs and pager to its layout; the back arrow goes to onViewClicked.
 */
public class TalkbackAllListActivity_ViewBinding implements Unbinder {
  private TalkbackAllListActivity target;

  private View leftImageView;

  public TalkbackAllListActivity_ViewBinding(TalkbackAllListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkbackAllListActivity_ViewBinding(final TalkbackAllListActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vp_page = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vp_page'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.leftImage, "method 'onViewClicked'");
    leftImageView = view;
    // Debounced, so repeat clicks arriving straight after one that was just passed on are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalkbackAllListActivity target = this.target;
    // Fails on a second call, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tabLayout = null;
    target.vp_page = null;

    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
