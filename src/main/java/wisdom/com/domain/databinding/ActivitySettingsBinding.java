/*
 * Wraps the settings screen so callers get typed references to its views. Either inflate overload
 * builds the tree from the settings layout and passes its root to bind, which looks up seven
 * children by id in a fixed order and throws on the first one that is absent. The head area is
 * exposed as a nested HeadViewLayoutBinding, while the remaining entries are text views. All
 * fields are final and set once in the private constructor.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it receives to RelativeLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAccountText;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView exitTv;

  /**
   * Nested binding for the included head layout rather than a plain view.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final TextView qrcode;

  @NonNull
  public final TextView userInfo;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAccountText, @NonNull TextView change, @NonNull TextView exitTv,
      @NonNull HeadViewLayoutBinding head, @NonNull TextView kefu, @NonNull TextView qrcode,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.cancelAccountText = cancelAccountText;
    this.change = change;
    this.exitTv = exitTv;
    this.head = head;
    this.kefu = kefu;
    this.qrcode = qrcode;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done manually below so the returned root stays the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers asking to attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelAccountText;
      TextView cancelAccountText = rootView.findViewById(id);
      if (cancelAccountText == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head view found under this id is handed to its own binding, which resolves the head's
      // children.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.kefu;
      TextView kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.qrcode;
      TextView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, cancelAccountText, change,
          exitTv, binding_head, kefu, qrcode, userInfo);
    }
    // id holds the last id tried, so with both cancelAccountText and kefu missing the message
    // names cancelAccountText, the first checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
