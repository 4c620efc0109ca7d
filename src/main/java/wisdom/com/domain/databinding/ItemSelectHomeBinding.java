/*
 * Binds the item_select_home layout, a LinearLayout root with house and list_letter text views and
 * a nested list_linear LinearLayout. Construction goes from inflate to bind to the private
 * constructor. Bind is the only place the views are looked up, so each field is non-null for the
 * life of the object.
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

public final class ItemSelectHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView listLetter;

  @NonNull
  public final LinearLayout listLinear;

  private ItemSelectHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView house,
      @NonNull TextView listLetter, @NonNull LinearLayout listLinear) {
    this.rootView = rootView;
    this.house = house;
    this.listLetter = listLetter;
    this.listLinear = listLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The three lookups run in the order house, list_letter, list_linear; the first one returning
    // null ends the block with id set to that child, for example R.id.list_letter when house was
    // found but list_letter was not.
    missingId: {
      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.list_letter;
      TextView listLetter = rootView.findViewById(id);
      if (listLetter == null) {
        break missingId;
      }

      id = R.id.list_linear;
      // list_linear is a LinearLayout inside the root LinearLayout; findViewById searches the root
      // and all its descendants, so how deep it is nested does not matter.
      LinearLayout listLinear = rootView.findViewById(id);
      if (listLinear == null) {
        break missingId;
      }

      return new ItemSelectHomeBinding((LinearLayout) rootView, house, listLetter, listLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
