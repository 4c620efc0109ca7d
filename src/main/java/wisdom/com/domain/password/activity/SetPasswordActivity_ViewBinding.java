/*
 * ButterKnife-style binder for SetPasswordActivity. The constructor looks up each annotated view
 * under the source view, assigns it to the activity's fields and routes clicks on the three
 * clickable views to onViewClicked. unbind reverses all of this, and it may be called only once.
 */
package wisdom.com.domain.password.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view instance.
   */
  private View leftImageView;

  private View verificodeTextView;

  private View settionFinishView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string appears only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one already
    // handled, so a fast double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and cast in one step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.verificodeEdit = Utils.findRequiredViewAsType(source, R.id.verificode_edit, "field 'verificodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verificodeText, "field 'getVerificode' and method 'onViewClicked'");
    target.getVerificode = Utils.castView(view, R.id.verificodeText, "field 'getVerificode'", TextView.class);
    verificodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordNew = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'passwordNew'", EditText.class);
    target.passwordNewConfirm = Utils.findRequiredViewAsType(source, R.id.password_new_confirm, "field 'passwordNewConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.settion_finish, "field 'settionFinish' and method 'onViewClicked'");
    target.settionFinish = Utils.castView(view, R.id.settion_finish, "field 'settionFinish'", TextView.class);
    settionFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.phoneText = null;
    target.verificodeEdit = null;
    target.getVerificode = null;
    target.passwordNew = null;
    target.passwordNewConfirm = null;
    target.settionFinish = null;

    // Removing the listeners releases the anonymous classes that hold the activity as target.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    verificodeTextView.setOnClickListener(null);
    verificodeTextView = null;
    settionFinishView.setOnClickListener(null);
    settionFinishView = null;
  }
}
