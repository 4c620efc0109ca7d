/*
 * Butter Knife binding for UserUpdateActivity. The constructor looks up the three password fields,
 * the next button and the header views. Clicks on the next button and on the back image both go to
 * onViewClicked with the clicked view. unbind clears all those fields and both listeners, and it
 * can run only once.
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

public class UserUpdateActivity_ViewBinding implements Unbinder {
  private UserUpdateActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View changePasswordNextView;

  private View leftImageView;

  public UserUpdateActivity_ViewBinding(UserUpdateActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserUpdateActivity_ViewBinding(final UserUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout or has the wrong view type,
    // so the layout and the activity's fields must stay in step.
    target.changePasswordOld = Utils.findRequiredViewAsType(source, R.id.change_password_old, "field 'changePasswordOld'", EditText.class);
    target.changePasswordNew = Utils.findRequiredViewAsType(source, R.id.change_password_new, "field 'changePasswordNew'", EditText.class);
    target.changePasswordNewComm = Utils.findRequiredViewAsType(source, R.id.change_password_new_comm, "field 'changePasswordNewComm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_next, "field 'changePasswordNext' and method 'onViewClicked'");
    target.changePasswordNext = Utils.castView(view, R.id.change_password_next, "field 'changePasswordNext'", TextView.class);
    changePasswordNextView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a rapid double
    // tap on next is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked with the view, so the activity has to branch
        // on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    UserUpdateActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordOld = null;
    target.changePasswordNew = null;
    target.changePasswordNewComm = null;
    target.changePasswordNext = null;
    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;

    // The listeners are removed so the views no longer reference the activity through them.
    changePasswordNextView.setOnClickListener(null);
    changePasswordNextView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
