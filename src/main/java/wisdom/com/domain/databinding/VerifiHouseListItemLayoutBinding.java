/*
 * Binds the verifi_house_list_item_layout resource to a holder of three TextViews and one plain
 * View under a LinearLayout root. inflate builds the tree and can attach it to a parent before
 * calling bind. bind finds aboutText, mianText, staticText and view in that order, and throws an
 * exception naming the first one that is absent.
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

public final class VerifiHouseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView mianText;

  @NonNull
  public final TextView staticText;

  /**
   * This field is typed as plain View, so bind does no cast for it and accepts any view class
   * under R.id.view.
   */
  @NonNull
  public final View view;

  private VerifiHouseListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutText, @NonNull TextView mianText, @NonNull TextView staticText,
      @NonNull View view) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.mianText = mianText;
    this.staticText = staticText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiHouseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiHouseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached gives the root that parent's layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.verifi_house_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiHouseListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = (TextView) rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.mianText;
      TextView mianText = (TextView) rootView.findViewById(id);
      if (mianText == null) {
        break missingId;
      }

      id = R.id.staticText;
      TextView staticText = (TextView) rootView.findViewById(id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A root that is not a
      // LinearLayout is therefore reported as ClassCastException, never as a missing id.
      return new VerifiHouseListItemLayoutBinding((LinearLayout) rootView, aboutText, mianText,
          staticText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
