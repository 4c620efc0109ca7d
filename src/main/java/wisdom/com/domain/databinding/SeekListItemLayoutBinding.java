/*
 * Binds the seek_list_item_layout tree, a LinearLayout root with one required text view, seekText.
 * inflate builds the tree and passes it to bind, which finds seekText by id and either returns the
 * binding or throws.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class SeekListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seekText;

  private SeekListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView seekText) {
    this.rootView = rootView;
    this.seekText = seekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached; the add below runs only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.seek_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure here always reports seek_text. The labeled block keeps the
    // same shape as the bindings with several views.
    missingId: {
      id = R.id.seek_text;
      TextView seekText = rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      return new SeekListItemLayoutBinding((LinearLayout) rootView, seekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
