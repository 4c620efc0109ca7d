/*
 * Binds the image-grid layout, whose root is a RelativeLayout rather than the LinearLayout used by
 * the neighbouring bindings. inflate creates the tree from R.layout.activity_image_layout. bind
 * then resolves the grid and the included header, wrapping the header in HeadViewLayoutBinding. A
 * missing ID ends in a NullPointerException naming it.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final HeadViewLayoutBinding head;

  private ActivityImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView,
      @NonNull HeadViewLayoutBinding head) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The grid is looked up before the header, so if both are missing the message names gridView.
    missingId: {
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding headBinding = HeadViewLayoutBinding.bind(head);

      // The cast makes getRoot return RelativeLayout; a layout with another root type fails here
      // with ClassCastException, after both lookups have succeeded.
      return new ActivityImageLayoutBinding((RelativeLayout) rootView, gridView, headBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
