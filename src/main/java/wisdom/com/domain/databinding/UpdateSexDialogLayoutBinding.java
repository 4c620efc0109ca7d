/*
 * Maps the update_sex_dialog_layout resource onto a holder of three TextViews (exitText,
 * sexManText and sexWomanText) under a RelativeLayout root. inflate creates the tree and can
 * attach it to a parent, then calls bind. bind looks up the three ids in turn and builds the
 * holder only if all of them are present. Otherwise it throws an exception naming the first absent
 * id.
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

public final class UpdateSexDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView sexManText;

  @NonNull
  public final TextView sexWomanText;

  private UpdateSexDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exitText, @NonNull TextView sexManText, @NonNull TextView sexWomanText) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.sexManText = sexManText;
    this.sexWomanText = sexWomanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateSexDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateSexDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching still applies that parent's layout params
    // to the root. The root is attached only through the addView call below.
    View root = inflater.inflate(R.layout.update_sex_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateSexDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order decides what the message says. For example, if exitText is present but
      // sexManText and sexWomanText are both missing, id is R.id.sexManText at the break and
      // sexWomanText is never checked.
      id = R.id.exitText;
      TextView exitText = (TextView) rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.sexManText;
      TextView sexManText = (TextView) rootView.findViewById(id);
      if (sexManText == null) {
        break missingId;
      }

      id = R.id.sexWomanText;
      TextView sexWomanText = (TextView) rootView.findViewById(id);
      if (sexWomanText == null) {
        break missingId;
      }

      return new UpdateSexDialogLayoutBinding((RelativeLayout) rootView, exitText, sexManText,
          sexWomanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
