/*
 * Holds typed references to the car screen's views in R.layout.activity_car_layout, including a
 * pay button and the shared header. The static inflate methods inflate the layout without the
 * inflater attaching it, add it to the parent on request and pass the root to bind. bind looks the
 * views up one by one, binds the header through HeadViewLayoutBinding, and throws a
 * NullPointerException naming the first id whose view is absent.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityCarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carAddressText;

  @NonNull
  public final TextView carEnterTimeText;

  @NonNull
  public final TextView carFeeText;

  @NonNull
  public final TextView carIdtext;

  @NonNull
  public final Button carPayBu;

  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final TextView topTimeText;

  private ActivityCarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carAddressText, @NonNull TextView carEnterTimeText,
      @NonNull TextView carFeeText, @NonNull TextView carIdtext, @NonNull Button carPayBu,
      @NonNull HeadViewLayoutBinding headView, @NonNull TextView topTimeText) {
    this.rootView = rootView;
    this.carAddressText = carAddressText;
    this.carEnterTimeText = carEnterTimeText;
    this.carFeeText = carFeeText;
    this.carIdtext = carIdtext;
    this.carPayBu = carPayBu;
    this.headView = headView;
    this.topTimeText = topTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root even when a parent is given; addView
    // below then attaches it.
    View root = inflater.inflate(R.layout.activity_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.carAddressText;
      TextView carAddressText = rootView.findViewById(id);
      if (carAddressText == null) {
        break missingId;
      }

      id = R.id.carEnterTimeText;
      TextView carEnterTimeText = rootView.findViewById(id);
      if (carEnterTimeText == null) {
        break missingId;
      }

      id = R.id.carFeeText;
      TextView carFeeText = rootView.findViewById(id);
      if (carFeeText == null) {
        break missingId;
      }

      id = R.id.carIdtext;
      TextView carIdtext = rootView.findViewById(id);
      if (carIdtext == null) {
        break missingId;
      }

      id = R.id.carPayBu;
      // A view with this id that is not a Button throws ClassCastException here rather than
      // reaching the null check.
      Button carPayBu = rootView.findViewById(id);
      if (carPayBu == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header's views are bound separately, after its container is found and before
      // topTimeText is looked up.
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.topTimeText;
      TextView topTimeText = rootView.findViewById(id);
      if (topTimeText == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityCarLayoutBinding((LinearLayout) rootView, carAddressText, carEnterTimeText,
          carFeeText, carIdtext, carPayBu, binding_headView, topTimeText);
    }
    // getResourceName gives the full resource name of the id left by the failed step, for example
    // one ending in "id/carPayBu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
