/*
 * Connects LiftActivity's annotated view fields to the views in its layout and sends clicks on
 * four of them to the activity's single onClick. Each view is found under a root view, cast to its
 * field type and assigned directly to the activity's fields. unbind undoes all of it: it nulls the
 * fields, detaches the four listeners, and may be called only once.
 */
package wisdom.com.domain.lift.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class LiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private LiftActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View leftImageClick;
  private View sendClick;
  private View receiveClick;
  private View fulfillClick;

  public LiftActivity_ViewBinding(LiftActivity target) {
    // With no explicit root, the search starts at the window's decor view, which contains the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public LiftActivity_ViewBinding(final LiftActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    // The view already found is cast here rather than looked up a second time; the cast checks
    // that it is an ImageView.
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageClick = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not trigger the action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.sendText = Utils.findRequiredViewAsType(source, R.id.sendText, "field 'sendText'", TextView.class);
    // The underline views are used only for visibility, so no cast to a narrower type is needed.
    target.sendLind = Utils.findRequiredView(source, R.id.sendLind, "field 'sendLind'");
    view = Utils.findRequiredView(source, R.id.sendRelative, "field 'sendRelative' and method 'onClick'");
    target.sendRelative = Utils.castView(view, R.id.sendRelative, "field 'sendRelative'", RelativeLayout.class);
    sendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiveText = Utils.findRequiredViewAsType(source, R.id.receiveText, "field 'receiveText'", TextView.class);
    target.receiveLind = Utils.findRequiredView(source, R.id.receiveLind, "field 'receiveLind'");
    view = Utils.findRequiredView(source, R.id.receiveRelative, "field 'receiveRelative' and method 'onClick'");
    target.receiveRelative = Utils.castView(view, R.id.receiveRelative, "field 'receiveRelative'", RelativeLayout.class);
    receiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fulfillText = Utils.findRequiredViewAsType(source, R.id.fulfillText, "field 'fulfillText'", TextView.class);
    target.fulfillLind = Utils.findRequiredView(source, R.id.fulfillLind, "field 'fulfillLind'");
    view = Utils.findRequiredView(source, R.id.fulfillRelative, "field 'fulfillRelative' and method 'onClick'");
    target.fulfillRelative = Utils.castView(view, R.id.fulfillRelative, "field 'fulfillRelative'", RelativeLayout.class);
    fulfillClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiftActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.sendText = null;
    target.sendLind = null;
    target.sendRelative = null;
    target.receiveText = null;
    target.receiveLind = null;
    target.receiveRelative = null;
    target.fulfillText = null;
    target.fulfillLind = null;
    target.fulfillRelative = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so a view
    // that lives longer does not keep it reachable.
    leftImageClick.setOnClickListener(null);
    leftImageClick = null;
    sendClick.setOnClickListener(null);
    sendClick = null;
    receiveClick.setOnClickListener(null);
    receiveClick = null;
    fulfillClick.setOnClickListener(null);
    fulfillClick = null;
  }
}
