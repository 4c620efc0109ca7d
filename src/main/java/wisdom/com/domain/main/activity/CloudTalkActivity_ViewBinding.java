/*
 * Connects CloudTalkActivity to its layout with ButterKnife helpers. The constructor finds
 * callRelative, monitorRelative, titleText and leftImage under source. It puts the first three
 * into the activity's fields and sends clicks on callRelative, monitorRelative and leftImage to
 * the activity's onViewClicked. The clicked views are also kept here so unbind can take their
 * listeners off; unbind also clears the activity's fields and may be called only once.
 */
package wisdom.com.domain.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

/**
 * Connects CloudTalkActivity's views to its layout; the two entries and the back arrow go to onViewClicked.
 */
public class CloudTalkActivity_ViewBinding implements Unbinder {
  private CloudTalkActivity target;

  private View callRelativeView;
  private View monitorRelativeView;
  private View leftImageView;

  public CloudTalkActivity_ViewBinding(CloudTalkActivity target) {
    // Uses the window's decor view as the root, so any view of the activity can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CloudTalkActivity_ViewBinding(final CloudTalkActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if the id is missing from the layout, using this text in the message.
    view = Utils.findRequiredView(source, R.id.callRelative, "field 'callRelative' and method 'onViewClicked'");
    target.callRelative = Utils.castView(view, R.id.callRelative, "field 'callRelative'", RelativeLayout.class);
    callRelativeView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monitorRelative, "field 'monitorRelative' and method 'onViewClicked'");
    target.monitorRelative = Utils.castView(view, R.id.monitorRelative, "field 'monitorRelative'", RelativeLayout.class);
    monitorRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftImage, "method 'onViewClicked'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudTalkActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callRelative = null;
    target.monitorRelative = null;
    target.titleText = null;

    // Removing each listener drops its reference to the activity.
    callRelativeView.setOnClickListener(null);
    callRelativeView = null;
    monitorRelativeView.setOnClickListener(null);
    monitorRelativeView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
