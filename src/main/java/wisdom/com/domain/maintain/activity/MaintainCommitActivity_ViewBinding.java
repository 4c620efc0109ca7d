/*
 * Looks up fifteen views of MaintainCommitActivity by resource id, stores them in its fields, and
 * sends taps on six of them to the activity's onClick switch. The constructor keeps its own
 * reference to each clickable view. unbind uses those references to remove the listeners after
 * nulling every field, and it may run only once. A missing id or a view of the wrong type makes
 * construction fail with an exception that names the field.
 */
package wisdom.com.domain.maintain.activity;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class MaintainCommitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it, and a second unbind detects that null and throws.
   */
  private MaintainCommitActivity target;

  /**
   * Kept so unbind can detach the leftImage listener. The five view fields below play the same
   * role for the other clickable views.
   */
  private View view7f0a022c;

  private View view7f0a012b;

  private View view7f0a00e8;

  private View view7f0a040c;

  private View view7f0a0408;

  private View view7f0a0112;

  /**
   * Searches from the window's decor view, so it works only after the activity's content view has
   * been set.
   */
  public MaintainCommitActivity_ViewBinding(MaintainCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainCommitActivity_ViewBinding(final MaintainCommitActivity target, View source) {
    this.target = target;

    View view;
    // The same pattern repeats for each clickable id. These ids are exactly the ones in the
    // activity's @OnClick list, and its switch decides what each tap does.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view7f0a022c = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so, for example, a
    // double tap on commit does not submit twice through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.homeText = Utils.findRequiredViewAsType(source, R.id.homeText, "field 'homeText'", TextView.class);
    target.relative3 = Utils.findRequiredViewAsType(source, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deteleImage, "field 'deteleImage' and method 'onClick'");
    target.deteleImage = Utils.castView(view, R.id.deteleImage, "field 'deteleImage'", ImageView.class);
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBu, "field 'commitBu' and method 'onClick'");
    target.commitBu = Utils.castView(view, R.id.commitBu, "field 'commitBu'", Button.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.datePickerStart = Utils.findRequiredViewAsType(source, R.id.datePickerStart, "field 'datePickerStart'", DatePicker.class);
    target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.timeCommitBu, "field 'timeCommitBu' and method 'onClick'");
    target.timeCommitBu = Utils.castView(view, R.id.timeCommitBu, "field 'timeCommitBu'", TextView.class);
    view7f0a040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tiemRelative is both the picker panel and a click target. A tap that reaches the panel
    // itself closes it through onClick.
    view = Utils.findRequiredView(source, R.id.tiemRelative, "field 'tiemRelative' and method 'onClick'");
    target.tiemRelative = Utils.castView(view, R.id.tiemRelative, "field 'tiemRelative'", RelativeLayout.class);
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateRelative, "field 'dateRelative' and method 'onClick'");
    target.dateRelative = Utils.castView(view, R.id.dateRelative, "field 'dateRelative'", RelativeLayout.class);
    view7f0a0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainCommitActivity target = this.target;
    // target is read and cleared first, so a repeated call throws instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.typeText = null;
    target.userNameEdit = null;
    target.mobileEdit = null;
    target.homeText = null;
    target.relative3 = null;
    target.timeText = null;
    target.deteleImage = null;
    target.commitBu = null;
    target.datePickerStart = null;
    target.timepicker = null;
    target.timeCommitBu = null;
    target.tiemRelative = null;
    target.dateRelative = null;

    // The listeners are removed through the kept views, since the activity's fields were nulled
    // just above.
    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a040c.setOnClickListener(null);
    view7f0a040c = null;
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
  }
}
