/*
 * Connects HouseMessgeActivity's fields and click handling to its layout, and releases them on
 * unbind. The constructor finds each required view by ID and casts it to the field's type. For the
 * back image and the add-houses button it also stores the view and attaches a debouncing listener
 * that forwards to target.onClick. unbind nulls the fields, detaches those two listeners and may
 * be called only once.
 */
package wisdom.com.domain.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;
import wisdom.com.domain.house.view.swipemenulistview.SwipeMenuListView;

public class HouseMessgeActivity_ViewBinding implements Unbinder {
  private HouseMessgeActivity target;

  private View view7f0a022c;

  private View view7f0a0061;

  @UiThread
  public HouseMessgeActivity_ViewBinding(HouseMessgeActivity target) {
    // Given only the activity, views are searched for from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMessgeActivity_ViewBinding(final HouseMessgeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the view is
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
    // listViewCompat must be a SwipeMenuListView in the layout, or the typed lookup fails.
    target.listViewCompat = Utils.findRequiredViewAsType(source, R.id.listViewCompat, "field 'listViewCompat'", SwipeMenuListView.class);
    target.listRelative = Utils.findRequiredViewAsType(source, R.id.listRelative, "field 'listRelative'", RelativeLayout.class);
    target.netDateRelative = Utils.findRequiredViewAsType(source, R.id.netDateRelative, "field 'netDateRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_houses_button, "field 'addHousesButton' and method 'onClick'");
    target.addHousesButton = Utils.castView(view, R.id.add_houses_button, "field 'addHousesButton'", Button.class);
    view7f0a0061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a repeat call throw instead of
    // clearing twice.
    HouseMessgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.listViewCompat = null;
    target.listRelative = null;
    target.netDateRelative = null;
    target.addHousesButton = null;

    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
    view7f0a0061.setOnClickListener(null);
    view7f0a0061 = null;
  }
}
