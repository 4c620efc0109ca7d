/*
 * Wires HardwareFragment's annotated fields and click handler to a view hierarchy. The constructor
 * looks up each view by id and casts it to its field's type. For the seven clickable views, it
 * also keeps the view and attaches a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by nulling the fragment's fields and detaching the listeners, and it may run only
 * once after construction.
 */
package wisdom.com.domain.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class HardwareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  private HardwareFragment target;

  /**
   * These kept views exist so unbind can remove the listeners it attached; they are separate from
   * the fragment's fields, which unbind clears too.
   */
  private View headTextView;

  private View reghtTextView;

  private View shequLinearView;

  private View chenshiLinearView;

  private View shenhuoLinearView;

  private View timgImageView;

  private View openRoomLinearView;

  /**
   * source must contain every id looked up below; a missing one makes findRequiredView fail, and
   * the quoted text names the field and method in the error.
   */
  public HardwareFragment_ViewBinding(final HardwareFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: find the view, cast it to the field type, keep it for
    // unbind, then attach the listener.
    View view;
    // No click handler here, so lookup and cast happen in one step and nothing is kept for unbind.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headText, "field 'headText' and method 'onViewClicked'");
    target.headText = Utils.castView(view, R.id.headText, "field 'headText'", TextView.class);
    headTextView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which onViewClicked switches on by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reghtText, "field 'reghtText' and method 'onViewClicked'");
    target.reghtText = Utils.castView(view, R.id.reghtText, "field 'reghtText'", TextView.class);
    reghtTextView = view;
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
    view = Utils.findRequiredView(source, R.id.timgImage, "field 'timgImage' and method 'onViewClicked'");
    target.timgImage = Utils.castView(view, R.id.timgImage, "field 'timgImage'", ImageView.class);
    timgImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openRoomLinear, "field 'openRoomLinear' and method 'onViewClicked'");
    target.openRoomLinear = Utils.castView(view, R.id.openRoomLinear, "field 'openRoomLinear'", LinearLayout.class);
    openRoomLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, matching its absence from the @OnClick list.
    target.wisdomHomeLinear = Utils.findRequiredViewAsType(source, R.id.wisdomHomeLinear, "field 'wisdomHomeLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HardwareFragment target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.headText = null;
    target.reghtText = null;
    target.shequLinear = null;
    target.chenshiLinear = null;
    target.shenhuoLinear = null;
    target.timgImage = null;
    target.openRoomLinear = null;
    target.wisdomHomeLinear = null;

    // Detaching each listener drops its reference to the fragment, which the anonymous class
    // captured through the final target parameter.
    headTextView.setOnClickListener(null);
    headTextView = null;
    reghtTextView.setOnClickListener(null);
    reghtTextView = null;
    shequLinearView.setOnClickListener(null);
    shequLinearView = null;
    chenshiLinearView.setOnClickListener(null);
    chenshiLinearView = null;
    shenhuoLinearView.setOnClickListener(null);
    shenhuoLinearView = null;
    timgImageView.setOnClickListener(null);
    timgImageView = null;
    openRoomLinearView.setOnClickListener(null);
    openRoomLinearView = null;
  }
}
