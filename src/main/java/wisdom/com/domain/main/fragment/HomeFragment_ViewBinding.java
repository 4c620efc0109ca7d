/*
 * Binds HomeFragment's views through ButterKnife. The constructor looks up each view by id in the
 * source layout, casts it and stores it in the fragment's field. On the six clickable views it
 * also attaches a listener that forwards to onViewClicked. Each clickable view is kept here so
 * that unbind can detach its listener. unbind clears the fragment fields and the listeners, and it
 * may be called only once.
 */
package wisdom.com.domain.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import wisdom.com.domain.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a null target marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Views that hold listeners, kept so unbind can remove them even after the fragment's fields are
   * nulled.
   */
  private View reghtTextView;
  private View shequLinearView;
  private View chenshiLinearView;
  private View shenhuoLinearView;
  private View openRoomLinearView;
  private View wisdomHomeLinearView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming this field when the id is missing
    // from the layout or the view has another type. A layout change therefore fails at binding
    // rather than later.
    target.headText = Utils.findRequiredViewAsType(source, R.id.headText, "field 'headText'", TextView.class);
    View view;
    // Clickable views are found and cast in two steps so that the untyped View can be kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.reghtText, "field 'reghtText' and method 'onViewClicked'");
    target.reghtText = Utils.castView(view, R.id.reghtText, "field 'reghtText'", TextView.class);
    reghtTextView = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too quickly, so rapid
    // taps do not start the same screen or request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequLinear, "field 'shequLinear' and method 'onViewClicked'");
    target.shequLinear = Utils.castView(view, R.id.shequLinear, "field 'shequLinear'", LinearLayout.class);
    shequLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chenshiLinear, "field 'chenshiLinear' and method 'onViewClicked'");
    target.chenshiLinear = Utils.castView(view, R.id.chenshiLinear, "field 'chenshiLinear'", LinearLayout.class);
    chenshiLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhuoLinear, "field 'shenhuoLinear' and method 'onViewClicked'");
    target.shenhuoLinear = Utils.castView(view, R.id.shenhuoLinear, "field 'shenhuoLinear'", LinearLayout.class);
    shenhuoLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bannersPager and timageView take no clicks, so only their fields are set.
    target.bannersPager = Utils.findRequiredViewAsType(source, R.id.bannersPager, "field 'bannersPager'", Banner.class);
    target.timageView = Utils.findRequiredViewAsType(source, R.id.timageView, "field 'timageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.openRoomLinear, "field 'openRoomLinear' and method 'onViewClicked'");
    target.openRoomLinear = Utils.castView(view, R.id.openRoomLinear, "field 'openRoomLinear'", LinearLayout.class);
    openRoomLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wisdomHomeLinear, "field 'wisdomHomeLinear' and method 'onViewClicked'");
    target.wisdomHomeLinear = Utils.castView(view, R.id.wisdomHomeLinear, "field 'wisdomHomeLinear'", LinearLayout.class);
    wisdomHomeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headText = null;
    target.reghtText = null;
    target.shequLinear = null;
    target.chenshiLinear = null;
    target.shenhuoLinear = null;
    target.bannersPager = null;
    target.timageView = null;
    target.openRoomLinear = null;
    target.wisdomHomeLinear = null;

    // Removing each listener drops its reference to the fragment before the kept view is released.
    reghtTextView.setOnClickListener(null);
    reghtTextView = null;
    shequLinearView.setOnClickListener(null);
    shequLinearView = null;
    chenshiLinearView.setOnClickListener(null);
    chenshiLinearView = null;
    shenhuoLinearView.setOnClickListener(null);
    shenhuoLinearView = null;
    openRoomLinearView.setOnClickListener(null);
    openRoomLinearView = null;
    wisdomHomeLinearView.setOnClickListener(null);
    wisdomHomeLinearView = null;
  }
}
