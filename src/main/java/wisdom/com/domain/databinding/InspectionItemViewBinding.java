/*
 * Holds the inflated inspection_item_view tree: a ConstraintLayout root with an ImageView, two
 * TextViews and a plain View field named view. Callers reach it through an inflate overload or by
 * passing an existing root to bind. bind looks up the four children by id in a fixed order and
 * returns an instance only when all are found.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class InspectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView staticText;

  /**
   * Declared as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private InspectionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeImage, @NonNull TextView houseNameText, @NonNull TextView staticText,
      @NonNull View view) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.houseNameText = houseNameText;
    this.staticText = staticText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout root rather than the parent. A true
    // attachToParent then attaches it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.inspection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the failed lookup. If staticText is missing, homeImage and
    // houseNameText were found, R.id.staticText becomes the reported name, and view is never
    // searched.
    missingId: {
      id = R.id.homeImage;
      ImageView homeImage = rootView.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.houseNameText;
      TextView houseNameText = rootView.findViewById(id);
      if (houseNameText == null) {
        break missingId;
      }

      id = R.id.staticText;
      TextView staticText = rootView.findViewById(id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new InspectionItemViewBinding((ConstraintLayout) rootView, homeImage, houseNameText,
          staticText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
