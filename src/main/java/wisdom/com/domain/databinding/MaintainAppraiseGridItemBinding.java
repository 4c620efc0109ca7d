/*
 * Binds the LinearLayout root of maintain_appraise_grid_item and its single codedescText TextView
 * to final fields. inflate builds the view and bind checks for codedescText. bind returns the pair
 * or throws a NullPointerException naming that id when it is absent.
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

public final class MaintainAppraiseGridItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codedescText;

  private MaintainAppraiseGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codedescText) {
    this.rootView = rootView;
    this.codedescText = codedescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainAppraiseGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainAppraiseGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root because attachToRoot is false. It is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.maintain_appraise_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainAppraiseGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With one lookup, a break can only leave id equal to R.id.codedescText.
    missingId: {
      id = R.id.codedescText;
      TextView codedescText = rootView.findViewById(id);
      if (codedescText == null) {
        break missingId;
      }

      // Also requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new MaintainAppraiseGridItemBinding((LinearLayout) rootView, codedescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
