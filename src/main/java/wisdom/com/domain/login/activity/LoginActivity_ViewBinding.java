/*
 * Connects LoginActivity's fields and clicks to its layout views. The constructor looks up each
 * view under the given root and stores it into the activity's package-private fields. For six of
 * those views it also installs a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses this once: it nulls the activity's fields, detaches the listeners and drops its own
 * references, and a second call throws IllegalStateException.
 */
package wisdom.com.domain.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound marker.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View loginBuClickView;
  private View registerTextClickView;
  private View updatePassTextClickView;
  private View wxLoginImageClickView;
  private View qqloginImageClickView;
  private View protocolTextClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity window's decor view as the search root, so views anywhere in that window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string is used only in that error message.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.userEdit, "field 'userEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    View view;
    // Each clickable view is found once, cast into the activity field, remembered in its
    // ...ClickView field and then given a listener; the local variable view is reused for each
    // one.
    view = Utils.findRequiredView(source, R.id.loginBu, "field 'loginBu' and method 'onViewClicked'");
    target.loginBu = Utils.castView(view, R.id.loginBu, "field 'loginBu'", Button.class);
    loginBuClickView = view;
    // The debouncing listener coalesces rapid repeated clicks, so a quick double tap on login does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerText, "field 'registerText' and method 'onViewClicked'");
    target.registerText = Utils.castView(view, R.id.registerText, "field 'registerText'", TextView.class);
    registerTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatePassText, "field 'updatePassText' and method 'onViewClicked'");
    target.updatePassText = Utils.castView(view, R.id.updatePassText, "field 'updatePassText'", TextView.class);
    updatePassTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLoginImage, "field 'wxLoginImage' and method 'onViewClicked'");
    target.wxLoginImage = Utils.castView(view, R.id.wxLoginImage, "field 'wxLoginImage'", ImageView.class);
    wxLoginImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqloginImage, "field 'qqloginImage' and method 'onViewClicked'");
    target.qqloginImage = Utils.castView(view, R.id.qqloginImage, "field 'qqloginImage'", ImageView.class);
    qqloginImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocolText, "field 'protocolText' and method 'onViewClicked'");
    target.protocolText = Utils.castView(view, R.id.protocolText, "field 'protocolText'", TextView.class);
    protocolTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hiltViewText gets no listener; its checked state is read only when login is tapped.
    target.hiltViewText = Utils.findRequiredViewAsType(source, R.id.hiltViewText, "field 'hiltViewText'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEdit = null;
    target.passwordEdit = null;
    target.loginBu = null;
    target.registerText = null;
    target.updatePassText = null;
    target.wxLoginImage = null;
    target.qqloginImage = null;
    target.protocolText = null;
    target.hiltViewText = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    loginBuClickView.setOnClickListener(null);
    loginBuClickView = null;
    registerTextClickView.setOnClickListener(null);
    registerTextClickView = null;
    updatePassTextClickView.setOnClickListener(null);
    updatePassTextClickView = null;
    wxLoginImageClickView.setOnClickListener(null);
    wxLoginImageClickView = null;
    qqloginImageClickView.setOnClickListener(null);
    qqloginImageClickView = null;
    protocolTextClickView.setOnClickListener(null);
    protocolTextClickView = null;
  }
}
