/*
 * Binds CityActivity's view fields to the views with matching ids, wires the leftImage click to
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor binds against the
 * activity window's decor view. The two-argument constructor does the work and fails if a required
 * view is missing or has the wrong type.
 */
package wisdom.com.domain.city.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;
import wisdom.com.domain.city.view.MyLetterSortView;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Kept so unbind can remove the click listener set on the leftImage view.
   */
  private View view2131362348;

  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    // leftImage is looked up once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view2131362348 = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seek_edit, "field 'seekEdit'", EditText.class);
    target.exitSeek = Utils.findRequiredViewAsType(source, R.id.exit_seek, "field 'exitSeek'", TextView.class);
    target.seekLinear = Utils.findRequiredViewAsType(source, R.id.seek_linear, "field 'seekLinear'", LinearLayout.class);
    target.assdText = Utils.findRequiredViewAsType(source, R.id.assdText, "field 'assdText'", TextView.class);
    target.seekListHili = Utils.findRequiredViewAsType(source, R.id.seek_list_hili, "field 'seekListHili'", TextView.class);
    target.seekList = Utils.findRequiredViewAsType(source, R.id.seek_list, "field 'seekList'", ListView.class);
    target.seekRelative = Utils.findRequiredViewAsType(source, R.id.seek_relative, "field 'seekRelative'", RelativeLayout.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", ListView.class);
    target.rightLetter = Utils.findRequiredViewAsType(source, R.id.right_letter, "field 'rightLetter'", MyLetterSortView.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.seekEdit = null;
    target.exitSeek = null;
    target.seekLinear = null;
    target.assdText = null;
    target.seekListHili = null;
    target.seekList = null;
    target.seekRelative = null;
    target.cityList = null;
    target.rightLetter = null;

    // Removing the listener drops its reference to target, the activity.
    view2131362348.setOnClickListener(null);
    view2131362348 = null;
  }
}
