/*
 * Wires FeedActivity's fields and clicks to the views of its layout, and undoes that wiring on
 * unbind. The constructor looks up each required view and stores it in the target's field. It
 * attaches debouncing listeners to the back image and the submit text, and both forward to
 * target.onClick. unbind must come after construction and works only once.
 */
package wisdom.com.domain.feed.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners.
   */
  private View view7f0a022c;

  private View view7f0a035a;

  @UiThread
  public FeedActivity_ViewBinding(FeedActivity target) {
    // With only an activity given, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    view7f0a035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedEdit = Utils.findRequiredViewAsType(source, R.id.feedEdit, "field 'feedEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.feedEdit = null;
    target.phoneEdit = null;

    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
    view7f0a035a.setOnClickListener(null);
    view7f0a035a = null;
  }
}
