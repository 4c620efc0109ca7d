/*
 * Finds each view that RegisterActivity uses under a root view, type-checks it and assigns it to
 * the activity's fields. Clicks on four of those views (leftImage, verificodeText, commitText and
 * userSericeText) all go to the activity's onViewClicked, which tells them apart by view id.
 * unbind clears every field and detaches the four listeners, and a second call throws.
 */
package wisdom.com.domain.register.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the leftImage view so unbind can detach its listener; the three following View fields do
   * the same for verificodeText, commitText and userSericeText.
   */
  private View view2131361880;

  private View view2131362928;

  private View view2131362918;

  private View view2131362348;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set; any
   * required id that is missing makes construction throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView throws
    // when the found view is not the expected type.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view2131361880 = view;
    // Each debouncing listener drops rapid repeat clicks, so a double tap on submit or on the code
    // text sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    // The field verificodeEdit is bound to the layout id verificode_edit, while the tappable code
    // text uses verificodeText; the two names must not be mixed up.
    target.verificodeEdit = Utils.findRequiredViewAsType(source, R.id.verificode_edit, "field 'verificodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verificodeText, "field 'verificodeText' and method 'onViewClicked'");
    target.verificodeText = Utils.castView(view, R.id.verificodeText, "field 'verificodeText'", TextView.class);
    view2131362928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.registerLinear = Utils.findRequiredViewAsType(source, R.id.registerLinear, "field 'registerLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commitText, "field 'commitText' and method 'onViewClicked'");
    target.commitText = Utils.castView(view, R.id.commitText, "field 'commitText'", TextView.class);
    view2131362918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // userBox gets no listener; its checked state is only read when the submit button is handled.
    target.userBox = Utils.findRequiredViewAsType(source, R.id.userBox, "field 'userBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.userSericeText, "field 'userSericeText' and method 'onViewClicked'");
    target.userSericeText = Utils.castView(view, R.id.userSericeText, "field 'userSericeText'", TextView.class);
    view2131362348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling target before clearing fields makes any repeated unbind hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.phoneEdit = null;
    target.verificodeEdit = null;
    target.verificodeText = null;
    target.passwordEdit = null;
    target.registerLinear = null;
    target.commitText = null;
    target.userBox = null;
    target.userSericeText = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the activity.
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
    view2131362928.setOnClickListener(null);
    view2131362928 = null;
    view2131362918.setOnClickListener(null);
    view2131362918 = null;
    view2131362348.setOnClickListener(null);
    view2131362348 = null;
  }
}
