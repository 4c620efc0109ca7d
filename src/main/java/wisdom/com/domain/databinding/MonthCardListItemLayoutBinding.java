/*
 * Gives typed access to the month_card_list_item_layout tree, a LinearLayout root with four
 * TextViews. The inflate overloads inflate it and pass the root to bind. bind resolves the four
 * ids in order and calls the private constructor only when each is present, so an instance never
 * holds a null field.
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

public final class MonthCardListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adssressText;

  @NonNull
  public final TextView carCardText;

  @NonNull
  public final TextView dateText;

  /**
   * Its type is TextView, and findViewById's result is cast to it, so a view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final TextView imageView1;

  private MonthCardListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adssressText, @NonNull TextView carCardText, @NonNull TextView dateText,
      @NonNull TextView imageView1) {
    this.rootView = rootView;
    this.adssressText = adssressText;
    this.carCardText = carCardText;
    this.dateText = dateText;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root, not the parent; attaching happens below only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.month_card_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthCardListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adssressText;
      TextView adssressText = rootView.findViewById(id);
      if (adssressText == null) {
        break missingId;
      }

      id = R.id.carCardText;
      TextView carCardText = rootView.findViewById(id);
      if (carCardText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      TextView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      return new MonthCardListItemLayoutBinding((LinearLayout) rootView, adssressText, carCardText,
          dateText, imageView1);
    }
    // Example: if adssressText and carCardText are found but dateText is absent, id is
    // R.id.dateText and the message ends in id/dateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
