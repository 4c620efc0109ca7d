/*
 * Binds VerifeHouseActivity's nameEdit and verifiButton fields to views by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * is given the field names for its error messages. unbind may run once; a second call throws
 * IllegalStateException.
 */
package wisdom.com.domain.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class VerifeHouseActivity_ViewBinding implements Unbinder {
  private VerifeHouseActivity target;

  public VerifeHouseActivity_ViewBinding(VerifeHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifeHouseActivity_ViewBinding(VerifeHouseActivity target, View source) {
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.verifiButton = Utils.findRequiredViewAsType(source, R.id.verifiButton, "field 'verifiButton'", Button.class);
  }

  @Override
  public void unbind() {
    VerifeHouseActivity target = this.target;
    // target is nulled before the fields, so this check stops a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.verifiButton = null;
  }
}
