/*
 * Binds the send_pay_view tree, whose RelativeLayout root holds the seven views exposed here:
 * three images, a nested RelativeLayout, a Button and two text views. The inflate overloads create
 * the tree and route it to bind. bind resolves every child by id in a fixed order and only then
 * calls the private constructor, so each field is non-null once a binding exists. If any child is
 * absent, bind throws a NullPointerException whose message carries that child's resource name.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class SendPayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final ImageView fromWeixinImage;

  @NonNull
  public final RelativeLayout fromWeixinRelative;

  @NonNull
  public final Button mainPayButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView weixinImage;

  /**
   * Assigns the fields only; bind is the only caller and has already checked each view.
   */
  private SendPayViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitImage,
      @NonNull ImageView fromWeixinImage, @NonNull RelativeLayout fromWeixinRelative,
      @NonNull Button mainPayButton, @NonNull TextView moneyText, @NonNull TextView textView1,
      @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.fromWeixinImage = fromWeixinImage;
    this.fromWeixinRelative = fromWeixinRelative;
    this.mainPayButton = mainPayButton;
    this.moneyText = moneyText;
    this.textView1 = textView1;
    this.weixinImage = weixinImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing the inflater's attach flag to false gives bind the root view itself rather than the
    // parent, and leaves attachment to the explicit addView. A true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.send_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order is exit_image, from_weixin_image, from_weixin_relative, main_pay_button,
    // money_text, textView1, weixin_image. The first null stops the sequence, and its id is the
    // one named in the exception.
    missingId: {
      id = R.id.exit_image;
      ImageView exitImage = rootView.findViewById(id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.from_weixin_image;
      ImageView fromWeixinImage = rootView.findViewById(id);
      if (fromWeixinImage == null) {
        break missingId;
      }

      id = R.id.from_weixin_relative;
      RelativeLayout fromWeixinRelative = rootView.findViewById(id);
      if (fromWeixinRelative == null) {
        break missingId;
      }

      id = R.id.main_pay_button;
      Button mainPayButton = rootView.findViewById(id);
      if (mainPayButton == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.weixin_image;
      ImageView weixinImage = rootView.findViewById(id);
      if (weixinImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // when all seven children exist.
      return new SendPayViewBinding((RelativeLayout) rootView, exitImage, fromWeixinImage,
          fromWeixinRelative, mainPayButton, moneyText, textView1, weixinImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
