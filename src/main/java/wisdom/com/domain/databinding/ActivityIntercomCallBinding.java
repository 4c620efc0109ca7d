/*
 * Binds the intercom-call layout, giving typed access to its Buttons, frames, image and TextView.
 * Both inflate overloads create the tree from R.layout.activity_intercom_call and pass its root to
 * bind. bind first takes the root itself as the all field, then resolves twelve required children,
 * each by its own ID. Everything lands in final fields through the private constructor, so a
 * binding stays fixed to one tree. A missing ID stops bind with a NullPointerException naming it,
 * and no binding is returned.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityIntercomCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it with the root cast to LinearLayout rather
   * than with a lookup, so it needs no null check.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final Button answer;

  @NonNull
  public final LinearLayout callcontrol;

  @NonNull
  public final Button captureImage;

  @NonNull
  public final Button connecthangup;

  @NonNull
  public final ImageView defaultimage;

  @NonNull
  public final FrameLayout display;

  @NonNull
  public final Button hangup;

  @NonNull
  public final Button speaker;

  @NonNull
  public final TextView tvNoWifi;

  @NonNull
  public final Button unlock;

  @NonNull
  public final Button video;

  @NonNull
  public final FrameLayout videolayout;

  private ActivityIntercomCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull Button answer, @NonNull LinearLayout callcontrol, @NonNull Button captureImage,
      @NonNull Button connecthangup, @NonNull ImageView defaultimage, @NonNull FrameLayout display,
      @NonNull Button hangup, @NonNull Button speaker, @NonNull TextView tvNoWifi,
      @NonNull Button unlock, @NonNull Button video, @NonNull FrameLayout videolayout) {
    this.rootView = rootView;
    this.all = all;
    this.answer = answer;
    this.callcontrol = callcontrol;
    this.captureImage = captureImage;
    this.connecthangup = connecthangup;
    this.defaultimage = defaultimage;
    this.display = display;
    this.hangup = hangup;
    this.speaker = speaker;
    this.tvNoWifi = tvNoWifi;
    this.unlock = unlock;
    this.video = video;
    this.videolayout = videolayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided by attachToParent. parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intercom_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercomCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout all = (LinearLayout) rootView;

      // Twelve lookups follow in field order, and the first null breaks out. With both speaker and
      // video missing, the exception names speaker only.
      id = R.id.answer;
      Button answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.callcontrol;
      LinearLayout callcontrol = rootView.findViewById(id);
      if (callcontrol == null) {
        break missingId;
      }

      id = R.id.captureImage;
      Button captureImage = rootView.findViewById(id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.connecthangup;
      Button connecthangup = rootView.findViewById(id);
      if (connecthangup == null) {
        break missingId;
      }

      id = R.id.defaultimage;
      ImageView defaultimage = rootView.findViewById(id);
      if (defaultimage == null) {
        break missingId;
      }

      id = R.id.display;
      FrameLayout display = rootView.findViewById(id);
      if (display == null) {
        break missingId;
      }

      id = R.id.hangup;
      Button hangup = rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.speaker;
      Button speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = rootView.findViewById(id);
      if (tvNoWifi == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.video;
      Button video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videolayout;
      // display and videolayout are both FrameLayouts under different IDs, so each field depends
      // only on its ID matching, not on its type.
      FrameLayout videolayout = rootView.findViewById(id);
      if (videolayout == null) {
        break missingId;
      }

      return new ActivityIntercomCallBinding((LinearLayout) rootView, all, answer, callcontrol,
          captureImage, connecthangup, defaultimage, display, hangup, speaker, tvNoWifi, unlock,
          video, videolayout);
    }
    // id keeps the last assigned value, the one whose lookup failed, and getResourceName expands
    // it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
