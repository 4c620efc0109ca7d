/*
 * Connects TalkbackRecordDetailsActivity to its layout with ButterKnife helpers. The constructor
 * fills titleText, the RoundAngle15ImageView talkbackImage and the location, time, details and
 * isLock text views from source. It also sends clicks on leftImage to onViewClicked. unbind clears
 * the six fields and the leftImage listener, and may run only once.
 */
package wisdom.com.domain.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;
import wisdom.com.domain.main.widget.RoundAngle15ImageView;

/**
 * Connects TalkbackRecordDetailsActivity's views to its layout; the back arrow goes to onViewClicked.
 */
public class TalkbackRecordDetailsActivity_ViewBinding implements Unbinder {
  private TalkbackRecordDetailsActivity target;

  private View leftImageView;

  public TalkbackRecordDetailsActivity_ViewBinding(TalkbackRecordDetailsActivity target) {
    // Looks the views up under the window's decor view, which covers the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public TalkbackRecordDetailsActivity_ViewBinding(final TalkbackRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // The cast checks that the view is a RoundAngle15ImageView and fails with this description if
    // the layout holds another type.
    target.talkbackImage = Utils.findRequiredViewAsType(source, R.id.talkbackImage, "field 'talkbackImage'", RoundAngle15ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.isLock = Utils.findRequiredViewAsType(source, R.id.isLock, "field 'isLock'", TextView.class);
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
    TalkbackRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.titleText = null;
    target.talkbackImage = null;
    target.location = null;
    target.time = null;
    target.details = null;
    target.isLock = null;

    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
