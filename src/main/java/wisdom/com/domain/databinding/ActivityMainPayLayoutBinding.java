/*
 * Binds the views of activity_main_pay_layout to typed fields under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind checks five required children in declaration
 * order, throws on the first absent one, and otherwise returns a holder whose fields never change.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityMainPayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerADFrame;

  @NonNull
  public final RecyclerView finalPayGridView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ActivityMainPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerADFrame, @NonNull RecyclerView finalPayGridView,
      @NonNull ImageView leftImage, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerADFrame = bannerADFrame;
    this.finalPayGridView = finalPayGridView;
    this.leftImage = leftImage;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPayLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bannerADFrame;
      // findViewById's result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout bannerADFrame = rootView.findViewById(R.id.bannerADFrame);
      if (bannerADFrame == null) {
        break missingId;
      }

      id = R.id.finalPayGridView;
      RecyclerView finalPayGridView = rootView.findViewById(R.id.finalPayGridView);
      if (finalPayGridView == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(R.id.leftImage);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(R.id.rightText);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new ActivityMainPayLayoutBinding((RelativeLayout) rootView, bannerADFrame,
          finalPayGridView, leftImage, rightText, titleText);
    }
    // getResourceName turns the int id into a readable name such as package:id/rightText for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
