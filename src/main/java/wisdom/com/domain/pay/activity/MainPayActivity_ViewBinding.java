/*
 * Connects MainPayActivity's annotated fields to views in its layout, sends clicks on the left
 * image and right text to its onClick, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one takes any root view.
 */
package wisdom.com.domain.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class MainPayActivity_ViewBinding implements Unbinder {
  private MainPayActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field is nulled.
   */
  private View leftImageView;

  private View rightTextView;

  @UiThread
  public MainPayActivity_ViewBinding(MainPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPayActivity_ViewBinding(final MainPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without any of these views fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling target.onClick with the
    // clicked view.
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
    target.finalPayGridView = Utils.findRequiredViewAsType(source, R.id.finalPayGridView, "field 'finalPayGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPayActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.finalPayGridView = null;

    leftImageView.setOnClickListener(null);
    leftImageView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
