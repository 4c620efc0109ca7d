/*
 * Binds the repair_item_view layout, a LinearLayout root holding six child views of text, image
 * and layout types, and exposes each as a public final field. The inflate overloads create the
 * tree and defer to bind. bind resolves every child by id before the private constructor runs, so
 * a binding never holds a null field. bind also serves trees created elsewhere, as long as the
 * root is a LinearLayout carrying all six ids.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class RepairItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repairContentText;

  @NonNull
  public final ImageView repairImgType;

  @NonNull
  public final RelativeLayout repairInfoLayout;

  @NonNull
  public final TextView repairStateType;

  @NonNull
  public final TextView repairTime;

  @NonNull
  public final ImageView repairVoiceType;

  /**
   * Takes views already found under rootView and does not check them, which is why only bind calls
   * it.
   */
  private RepairItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView repairContentText, @NonNull ImageView repairImgType,
      @NonNull RelativeLayout repairInfoLayout, @NonNull TextView repairStateType,
      @NonNull TextView repairTime, @NonNull ImageView repairVoiceType) {
    this.rootView = rootView;
    this.repairContentText = repairContentText;
    this.repairImgType = repairImgType;
    this.repairInfoLayout = repairInfoLayout;
    this.repairStateType = repairStateType;
    this.repairTime = repairTime;
    this.repairVoiceType = repairVoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. The add is left to attachToParent, so bind
    // always receives the inflated root itself in either case.
    View root = inflater.inflate(R.layout.repair_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Setting id before each lookup lets the code after the block report whichever lookup broke
    // out. When all six are found, the return inside the block means the throw is never reached.
    missingId: {
      id = R.id.repair_content_text;
      TextView repairContentText = rootView.findViewById(id);
      if (repairContentText == null) {
        break missingId;
      }

      id = R.id.repair_img_type;
      ImageView repairImgType = rootView.findViewById(id);
      if (repairImgType == null) {
        break missingId;
      }

      id = R.id.repair_info_layout;
      RelativeLayout repairInfoLayout = rootView.findViewById(id);
      if (repairInfoLayout == null) {
        break missingId;
      }

      id = R.id.repair_state_type;
      TextView repairStateType = rootView.findViewById(id);
      if (repairStateType == null) {
        break missingId;
      }

      id = R.id.repair_time;
      TextView repairTime = rootView.findViewById(id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.repair_voice_type;
      ImageView repairVoiceType = rootView.findViewById(id);
      if (repairVoiceType == null) {
        break missingId;
      }

      return new RepairItemViewBinding((LinearLayout) rootView, repairContentText, repairImgType,
          repairInfoLayout, repairStateType, repairTime, repairVoiceType);
    }
    // getResourceName gives the package:type/entry name, so a missing repair_time view is reported
    // by that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
