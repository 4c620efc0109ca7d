/*
 * Binds the intercom-monitor layout, exposing its frames, layouts, two TextViews and three Buttons
 * as typed final fields. inflate builds the tree from R.layout.activity_intercom_monitor. bind
 * takes the root itself as all, then resolves eleven required children by ID before calling the
 * private constructor. Lookup order matches field order. The first ID not found ends bind with a
 * NullPointerException naming it, so callers never receive a partly filled binding.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityIntercomMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the cast root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageView defaultimage;

  @NonNull
  public final FrameLayout displayFl;

  @NonNull
  public final TextView intercomMonitorConnecting;

  @NonNull
  public final RelativeLayout intercomMonitorLl;

  @NonNull
  public final TextView intercomMonitorMonitoringTxt;

  @NonNull
  public final Button intercomMonitorPortraitCapture;

  @NonNull
  public final Button intercomMonitorPortraitTalk;

  @NonNull
  public final RelativeLayout intercomMonitorTopRl;

  @NonNull
  public final LinearLayout monitorcontrol;

  @NonNull
  public final Button unlockButton;

  /**
   * Typed LinearLayout here, whereas the call screen's videolayout is a FrameLayout, so code
   * handling both screens cannot treat the two fields as one type.
   */
  @NonNull
  public final LinearLayout videolayout;

  private ActivityIntercomMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout all, @NonNull ImageView defaultimage, @NonNull FrameLayout displayFl,
      @NonNull TextView intercomMonitorConnecting, @NonNull RelativeLayout intercomMonitorLl,
      @NonNull TextView intercomMonitorMonitoringTxt,
      @NonNull Button intercomMonitorPortraitCapture, @NonNull Button intercomMonitorPortraitTalk,
      @NonNull RelativeLayout intercomMonitorTopRl, @NonNull LinearLayout monitorcontrol,
      @NonNull Button unlockButton, @NonNull LinearLayout videolayout) {
    this.rootView = rootView;
    this.all = all;
    this.defaultimage = defaultimage;
    this.displayFl = displayFl;
    this.intercomMonitorConnecting = intercomMonitorConnecting;
    this.intercomMonitorLl = intercomMonitorLl;
    this.intercomMonitorMonitoringTxt = intercomMonitorMonitoringTxt;
    this.intercomMonitorPortraitCapture = intercomMonitorPortraitCapture;
    this.intercomMonitorPortraitTalk = intercomMonitorPortraitTalk;
    this.intercomMonitorTopRl = intercomMonitorTopRl;
    this.monitorcontrol = monitorcontrol;
    this.unlockButton = unlockButton;
    this.videolayout = videolayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercomMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercomMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the layout params type without attaching. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intercom_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercomMonitorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // and no ID is ever checked.
      LinearLayout all = (LinearLayout) rootView;

      id = R.id.defaultimage;
      ImageView defaultimage = rootView.findViewById(id);
      if (defaultimage == null) {
        break missingId;
      }

      id = R.id.displayFl;
      FrameLayout displayFl = rootView.findViewById(id);
      if (displayFl == null) {
        break missingId;
      }

      // IDs from here on use underscores while the fields use camel case; for example,
      // R.id.intercom_monitor_connecting fills intercomMonitorConnecting.
      id = R.id.intercom_monitor_connecting;
      TextView intercomMonitorConnecting = rootView.findViewById(id);
      if (intercomMonitorConnecting == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_ll;
      RelativeLayout intercomMonitorLl = rootView.findViewById(id);
      if (intercomMonitorLl == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_monitoring_txt;
      TextView intercomMonitorMonitoringTxt = rootView.findViewById(id);
      if (intercomMonitorMonitoringTxt == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_portrait_capture;
      Button intercomMonitorPortraitCapture = rootView.findViewById(id);
      if (intercomMonitorPortraitCapture == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_portrait_talk;
      Button intercomMonitorPortraitTalk = rootView.findViewById(id);
      if (intercomMonitorPortraitTalk == null) {
        break missingId;
      }

      id = R.id.intercom_monitor_top_rl;
      RelativeLayout intercomMonitorTopRl = rootView.findViewById(id);
      if (intercomMonitorTopRl == null) {
        break missingId;
      }

      id = R.id.monitorcontrol;
      LinearLayout monitorcontrol = rootView.findViewById(id);
      if (monitorcontrol == null) {
        break missingId;
      }

      // The ID unlock_button fills unlockButton, while the call screen binds its unlock Button
      // from R.id.unlock, so the two screens use different IDs.
      id = R.id.unlock_button;
      Button unlockButton = rootView.findViewById(id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.videolayout;
      LinearLayout videolayout = rootView.findViewById(id);
      if (videolayout == null) {
        break missingId;
      }

      // The root is cast a second time here; it already passed the same cast at the top of the
      // block, so this one cannot fail.
      return new ActivityIntercomMonitorBinding((LinearLayout) rootView, all, defaultimage,
          displayFl, intercomMonitorConnecting, intercomMonitorLl, intercomMonitorMonitoringTxt,
          intercomMonitorPortraitCapture, intercomMonitorPortraitTalk, intercomMonitorTopRl,
          monitorcontrol, unlockButton, videolayout);
    }
    // id names the first lookup that returned null; if monitorcontrol were absent with every
    // earlier view present, R.id.monitorcontrol would be reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
