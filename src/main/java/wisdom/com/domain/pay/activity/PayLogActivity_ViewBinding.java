/*
 * Connects PayLogActivity's annotated fields to its views and wires the two click targets. The
 * constructor looks up each required id under the source view, checks its type, assigns it to the
 * activity field, and gives leftImage and rightText debounced listeners that call onViewClicked.
 * unbind clears every field and both listeners, and calling it a second time throws.
 */
package wisdom.com.domain.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import wisdom.com.domain.R;

public class PayLogActivity_ViewBinding implements Unbinder {
  private PayLogActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View viewSource;

  private View viewSource1;

  public PayLogActivity_ViewBinding(PayLogActivity target) {
    // The whole window's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  public PayLogActivity_ViewBinding(final PayLogActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the quoted description names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
    target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
    viewSource = view;
    // Rapid repeated taps are collapsed, so onViewClicked runs once for a burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.iv_tipsView = Utils.findRequiredViewAsType(source, R.id.query_fee_order_tips, "field 'iv_tipsView'", ImageView.class);
    target.linearView = Utils.findRequiredViewAsType(source, R.id.sxRadio, "field 'linearView'", RadioGroup.class);
    target.radioView = Utils.findRequiredViewAsType(source, R.id.radioView, "field 'radioView'", RadioGroup.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", RadioButton.class);
    target.rdoBtn1 = Utils.findRequiredViewAsType(source, R.id.rdoBtn1, "field 'rdoBtn1'", RadioButton.class);
    target.allRadio = Utils.findRequiredViewAsType(source, R.id.allRadio, "field 'allRadio'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PayLogActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.titleText = null;
    target.rightText = null;
    target.recyclerView = null;
    target.springView = null;
    target.iv_tipsView = null;
    target.linearView = null;
    target.radioView = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.rdoBtn1 = null;
    target.allRadio = null;
    target.radio1 = null;

    // Detaching the listeners stops the views from holding on to the activity after unbinding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
