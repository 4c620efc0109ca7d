/*
 * Looks up fourteen views of MaintainActivity by resource id, stores them in the activity's
 * fields, and sends taps on ten of them to the activity's one onViewClicked handler. The
 * constructor does every lookup at once and keeps its own reference to each clickable view. unbind
 * later uses those references to detach the listeners, after clearing every field the constructor
 * set. The two must run in that order, and unbind only once, because a second unbind throws.
 * Lookups go through ButterKnife's Utils, which throw an exception naming the field when an id is
 * missing or the view has the wrong type.
 */
package wisdom.com.domain.maintain.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import wisdom.com.domain.R;

/**
 * Implements Unbinder, so whoever holds the binding can release the activity's views through
 * unbind.
 */
public class MaintainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also how unbind
   * detects a second call.
   */
  private MaintainActivity target;

  /**
   * Holds the leftImage view so unbind can still remove its click listener after the activity's
   * own field has been cleared. The nine view fields below do the same for the other clickable
   * views.
   */
  private View view7f0a022c;

  private View view7f0a035a;

  private View view7f0a0367;

  private View view7f0a03ed;

  private View view7f0a03f1;

  private View view7f0a03ee;

  private View view7f0a03f3;

  private View view7f0a03ef;

  private View view7f0a03f0;

  private View view7f0a03f2;

  /**
   * Searches from the window's decor view, so the views can only be found once the activity's
   * content view has been set.
   */
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is fetched once, cast into its field, remembered in a view field and given
   * a listener. Views that are not clicked are fetched and cast in one step.
   */
  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.leftImage cannot be
    // found under source.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view7f0a022c = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, so onViewClicked has to tell the views apart by
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    view7f0a035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.saveBu, "field 'saveBu' and method 'onViewClicked'");
    target.saveBu = Utils.castView(view, R.id.saveBu, "field 'saveBu'", Button.class);
    view7f0a0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    view7f0a03ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text5, "field 'text5' and method 'onViewClicked'");
    target.text5 = Utils.castView(view, R.id.text5, "field 'text5'", TextView.class);
    view7f0a03f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    view7f0a03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text7, "field 'text7' and method 'onViewClicked'");
    target.text7 = Utils.castView(view, R.id.text7, "field 'text7'", TextView.class);
    view7f0a03f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'onViewClicked'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    view7f0a03f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text6, "field 'text6' and method 'onViewClicked'");
    target.text6 = Utils.castView(view, R.id.text6, "field 'text6'", TextView.class);
    view7f0a03f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relatives = Utils.findRequiredViewAsType(source, R.id.relatives, "field 'relatives'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaintainActivity target = this.target;
    // target is read and nulled before anything else, so a second call throws
    // IllegalStateException instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view that the constructor assigned.
    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.recyclerView = null;
    target.springView = null;
    target.saveBu = null;
    target.text1 = null;
    target.text5 = null;
    target.text2 = null;
    target.text7 = null;
    target.text3 = null;
    target.text4 = null;
    target.text6 = null;
    target.relatives = null;

    // Listeners are removed through the remembered views because the activity's fields were set to
    // null just above.
    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
    view7f0a035a.setOnClickListener(null);
    view7f0a035a = null;
    view7f0a0367.setOnClickListener(null);
    view7f0a0367 = null;
    view7f0a03ed.setOnClickListener(null);
    view7f0a03ed = null;
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
    view7f0a03ee.setOnClickListener(null);
    view7f0a03ee = null;
    view7f0a03f3.setOnClickListener(null);
    view7f0a03f3 = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a03f0.setOnClickListener(null);
    view7f0a03f0 = null;
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
  }
}
