/*
 * Connects BindingActivity's annotated fields to views in a given root and routes clicks on three
 * of them to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and keeps the three clickable views. unbind uses those kept views to detach their
 * listeners, and it drops every reference; it may run only once per instance.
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

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  private View leftImageView;

  private View verificodeTextView;

  private View commitTextView;

  public BindingActivity_ViewBinding(BindingActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // any of these views fails here.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.verificodeEdit = Utils.findRequiredViewAsType(source, R.id.verificode_edit, "field 'verificodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verificodeText, "field 'verificodeText' and method 'onViewClicked'");
    target.verificodeText = Utils.castView(view, R.id.verificodeText, "field 'verificodeText'", TextView.class);
    verificodeTextView = view;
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
    commitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userBox = Utils.findRequiredViewAsType(source, R.id.userBox, "field 'userBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BindingActivity target = this.target;
    // A second call throws because target was cleared on the first.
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

    // Listeners are removed so the views no longer hold references to the activity.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    verificodeTextView.setOnClickListener(null);
    verificodeTextView = null;
    commitTextView.setOnClickListener(null);
    commitTextView = null;
  }
}
