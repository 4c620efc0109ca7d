/*
 * Wires MainTainDetailsActivity's annotated fields and click handler to views in a layout and
 * later detaches them. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in the given source view, fails if a view is missing or of the
 * wrong class, and assigns it to the activity field. leftImage, rightText and cuidanBu also get
 * debouncing listeners that forward to the activity's onClick. unbind must run at most once: it
 * clears the fields and the three listeners, then refuses a second call.
 */
package wisdom.com.domain.maintain.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class MainTainDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private MainTainDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; just the three clickable views are stored
   * this way.
   */
  private View leftImageView;
  private View rightTextView;
  private View cuidanBuView;

  public MainTainDetailsActivity_ViewBinding(MainTainDetailsActivity target) {
    // The decor view is the window's root, so every id in the activity's content view can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public MainTainDetailsActivity_ViewBinding(final MainTainDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent from the source
    // view.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // The debouncing listener ignores repeat clicks that arrive before its reset runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuangtaiText = Utils.findRequiredViewAsType(source, R.id.zhuangtaiText, "field 'zhuangtaiText'", TextView.class);
    target.quyuText = Utils.findRequiredViewAsType(source, R.id.quyuText, "field 'quyuText'", TextView.class);
    target.feileiText = Utils.findRequiredViewAsType(source, R.id.feileiText, "field 'feileiText'", TextView.class);
    target.lianxirenText = Utils.findRequiredViewAsType(source, R.id.lianxirenText, "field 'lianxirenText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cuidanBu, "field 'cuidanBu' and method 'onClick'");
    target.cuidanBu = Utils.castView(view, R.id.cuidanBu, "field 'cuidanBu'", Button.class);
    cuidanBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imagePager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainTainDetailsActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.zhuangtaiText = null;
    target.quyuText = null;
    target.feileiText = null;
    target.lianxirenText = null;
    target.timeText = null;
    target.cuidanBu = null;
    target.recyclerView = null;
    target.imagePager = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    cuidanBuView.setOnClickListener(null);
    cuidanBuView = null;
  }
}
