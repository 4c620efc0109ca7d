/*
 * Binds the activity_customs_layout layout, a LinearLayout root holding an edit text, a
 * RecyclerView, an image view, two containers and an included header. inflate builds the tree and
 * delegates to bind. bind looks up six ids in a fixed order, wraps the header in
 * HeadViewLayoutBinding and returns the views as final fields. After construction the binding only
 * exposes these fields and getRoot.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityCustomsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carIdEdit;

  @NonNull
  public final RecyclerView carRecylerView;

  /**
   * Header binding built from the view with id headView, so header children are read through this
   * object rather than looked up again.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final LinearLayout monthCartLinear;

  @NonNull
  public final ImageView seekImage;

  @NonNull
  public final RelativeLayout seekRelatice;

  private ActivityCustomsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText carIdEdit, @NonNull RecyclerView carRecylerView,
      @NonNull HeadViewLayoutBinding headView, @NonNull LinearLayout monthCartLinear,
      @NonNull ImageView seekImage, @NonNull RelativeLayout seekRelatice) {
    this.rootView = rootView;
    this.carIdEdit = carIdEdit;
    this.carRecylerView = carRecylerView;
    this.headView = headView;
    this.monthCartLinear = monthCartLinear;
    this.seekImage = seekImage;
    this.seekRelatice = seekRelatice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout parameters. The root
    // is attached below by addView, which throws a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_customs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id at the first missing view. For
    // example, with carRecylerView and seekImage both absent, the break fires at carRecylerView
    // and seekImage is never checked.
    missingId: {
      id = R.id.carIdEdit;
      EditText carIdEdit = (EditText) rootView.findViewById(id);
      if (carIdEdit == null) {
        break missingId;
      }

      id = R.id.carRecylerView;
      RecyclerView carRecylerView = (RecyclerView) rootView.findViewById(id);
      if (carRecylerView == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header is bound before monthCartLinear is looked up, so a view missing inside the
      // header is reported ahead of any later outer id.
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.monthCartLinear;
      LinearLayout monthCartLinear = (LinearLayout) rootView.findViewById(id);
      if (monthCartLinear == null) {
        break missingId;
      }

      id = R.id.seekImage;
      ImageView seekImage = (ImageView) rootView.findViewById(id);
      if (seekImage == null) {
        break missingId;
      }

      id = R.id.seekRelatice;
      RelativeLayout seekRelatice = (RelativeLayout) rootView.findViewById(id);
      if (seekRelatice == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type; a root of another type throws
      // ClassCastException after all six lookups succeed.
      return new ActivityCustomsLayoutBinding((LinearLayout) rootView, carIdEdit, carRecylerView,
          binding_headView, monthCartLinear, seekImage, seekRelatice);
    }
    // Reached only through a break, so id names a view that was looked up and found absent. The
    // name comes back in package:type/entry form, such as one ending in id/carRecylerView for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
