/*
 * Connects NoticeFencaiActivity's annotated fields to views of its layout and routes taps on the
 * header's back image to onViewClicked, with DebouncingOnClickListener ignoring rapid repeated
 * taps. The constructor must run after the layout is set, since each required lookup throws when
 * its id is missing or the view has another type; unbind clears every bound field and the click
 * listener, and can be called only once.
 */
package wisdom.com.domain.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import wisdom.com.domain.R;

/**
 * Butter Knife binding: it looks up the annotated views of NoticeFencaiActivity and sends the header's back
 * image to onViewClicked.
 */
public class NoticeFencaiActivity_ViewBinding implements Unbinder {
  private NoticeFencaiActivity target;

  private View leftImageView;

  @UiThread
  public NoticeFencaiActivity_ViewBinding(NoticeFencaiActivity target) {
    // The decor view is the window's top view, so the lookups below reach every view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeFencaiActivity_ViewBinding(final NoticeFencaiActivity target, View source) {
    this.target = target;

    View view;
    // If leftImage is absent or not an ImageView, the thrown exception quotes this description.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    NoticeFencaiActivity target = this.target;
    // Calling unbind again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.recyclerView = null;
    target.springView = null;

    // Clearing the listener releases the anonymous class's reference to target, so the view stops
    // holding the activity.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
