/*
 * Binds the activity's back image view into its backImage field and clears it on unbind; without a
 * source view, lookup starts at the window's decor view.
 */
package wisdom.com.domain.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class MainCityActivity_ViewBinding implements Unbinder {
  private MainCityActivity target;

  public MainCityActivity_ViewBinding(MainCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainCityActivity_ViewBinding(MainCityActivity target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainCityActivity target = this.target;
    // A second unbind throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
  }
}
