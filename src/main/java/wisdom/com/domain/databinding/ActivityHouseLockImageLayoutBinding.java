/*
 * Binds the house-lock image layout to its header binding, an image container and a
 * MyZoomImageView. inflate builds the view tree and passes it to bind, which checks the three ids
 * in order. bind throws a NullPointerException naming the first id that is absent, so a returned
 * binding always holds all three views.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.inspection.view.MyZoomImageView;

public final class ActivityHouseLockImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the header sub-layout, built from the view found under R.id.head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final MyZoomImageView zoomImageView;

  private ActivityHouseLockImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayoutBinding head, @NonNull LinearLayout imageLinear,
      @NonNull MyZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.head = head;
    this.imageLinear = imageLinear;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseLockImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseLockImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies layout
    // params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_house_lock_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseLockImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs after head passed its null check, before imageLinear and zoomImageView are looked up.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.imageLinear;
      LinearLayout imageLinear = rootView.findViewById(id);
      if (imageLinear == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      // A view under this id that is not a MyZoomImageView fails the cast with ClassCastException.
      MyZoomImageView zoomImageView = rootView.findViewById(id);
      if (zoomImageView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityHouseLockImageLayoutBinding((LinearLayout) rootView, binding_head,
          imageLinear, zoomImageView);
    }
    // Example: if zoomImageView is absent, head and imageLinear were found, id is
    // R.id.zoomImageView, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
