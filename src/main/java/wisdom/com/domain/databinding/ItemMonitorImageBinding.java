/*
 * Binds the item_monitor_image layout, a RelativeLayout root holding an equipmentName text view
 * and a RoundAngle15ImageView. The inflate overloads create the tree and delegate to bind, which
 * resolves both children and returns an instance only when both are present.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.main.widget.RoundAngle15ImageView;

public final class ItemMonitorImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final RoundAngle15ImageView itemTalkbackImage;

  private ItemMonitorImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView equipmentName, @NonNull RoundAngle15ImageView itemTalkbackImage) {
    this.rootView = rootView;
    this.equipmentName = equipmentName;
    this.itemTalkbackImage = itemTalkbackImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monitor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // equipmentName is checked before itemTalkbackImage, so when both are absent the exception
    // reports only equipmentName; id always carries the last ID tried.
    missingId: {
      id = R.id.equipmentName;
      TextView equipmentName = rootView.findViewById(id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.itemTalkbackImage;
      // findViewById is generic, so the result is assigned straight to the custom image type; a
      // view with this ID that is not a RoundAngle15ImageView throws ClassCastException rather
      // than being treated as missing.
      RoundAngle15ImageView itemTalkbackImage = rootView.findViewById(id);
      if (itemTalkbackImage == null) {
        break missingId;
      }

      return new ItemMonitorImageBinding((RelativeLayout) rootView, equipmentName,
          itemTalkbackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
