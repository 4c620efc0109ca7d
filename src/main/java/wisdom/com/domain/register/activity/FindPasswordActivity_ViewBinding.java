/*
 * Looks up each view that FindPasswordActivity uses under a root view, type-checks it and stores
 * it in the activity's fields. Clicks on three of those views (leftImage, codeText, commitText)
 * are forwarded to the activity's single onClick method. unbind undoes the work: it clears the
 * fields and detaches the listeners, and it may run only once per binding. The constructor must
 * run after the layout is in place, because every lookup is required.
 */
package wisdom.com.domain.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * Keeps the leftImage view after binding so unbind can detach its click listener; the other two
   * View fields do the same for codeText and commitText.
   */
  private View view2131361880;

  private View view2131362027;

  private View view2131362903;

  /**
   * Roots the lookup at the activity window's decor view, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the hierarchy, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    view2131361880 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick, so one tap
    // cannot fire the handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeText, "field 'codeText' and method 'onClick'");
    target.codeText = Utils.castView(view, R.id.codeText, "field 'codeText'", TextView.class);
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newPasswordEdit = Utils.findRequiredViewAsType(source, R.id.newPasswordEdit, "field 'newPasswordEdit'", EditText.class);
    target.registerLinear = Utils.findRequiredViewAsType(source, R.id.registerLinear, "field 'registerLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commitText, "field 'commitText' and method 'onClick'");
    target.commitText = Utils.castView(view, R.id.commitText, "field 'commitText'", TextView.class);
    view2131362903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name codeEdit differs from its layout id verificode_edit, so renaming either side
    // must keep this pairing.
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.verificode_edit, "field 'codeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.phoneEdit = null;
    target.codeText = null;
    target.newPasswordEdit = null;
    target.registerLinear = null;
    target.commitText = null;
    target.codeEdit = null;

    // Detaching the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity after unbind.
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131362903.setOnClickListener(null);
    view2131362903 = null;
  }
}
