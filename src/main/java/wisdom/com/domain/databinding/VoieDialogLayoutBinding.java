/*
 * Binds the dialog layout's root RelativeLayout, its message text and its OK button into one
 * object. Either inflate overload loads the layout and passes the root to bind. bind looks up both
 * child views by ID and throws an exception naming the first one it cannot find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class VoieDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button ok;

  private VoieDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
      @NonNull Button ok) {
    this.rootView = rootView;
    this.msg = msg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoieDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoieDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The view is then added to the parent by hand when requested.
    View root = inflater.inflate(R.layout.voie_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoieDialogLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so if msg is absent the error names msg and ok is never looked
    // up.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new VoieDialogLayoutBinding((RelativeLayout) rootView, msg, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
