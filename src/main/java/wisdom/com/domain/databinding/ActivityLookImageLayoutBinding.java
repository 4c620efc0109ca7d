/*
 * Binds the activity_look_image_layout tree, whose RelativeLayout root holds a header, a TextView
 * and a ViewPager. inflate builds the tree and hands its root to bind. bind looks up each required
 * ID in order and builds the instance, or throws an exception naming the first ID that is missing.
 * The header is kept as a nested HeadViewLayoutBinding.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import wisdom.com.domain.R;

public final class ActivityLookImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadViewLayoutBinding head;

  /**
   * Found under the layout ID image_page, not imagePage, so searches of the layout need the
   * underscored name.
   */
  @NonNull
  public final TextView imagePage;

  @NonNull
  public final ViewPager viewPagers;

  private ActivityLookImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadViewLayoutBinding head, @NonNull TextView imagePage,
      @NonNull ViewPager viewPagers) {
    this.rootView = rootView;
    this.head = head;
    this.imagePage = imagePage;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookImageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Three checks run in the order head, image_page, viewPagers; the first one that comes back
    // null ends the block, and its ID is the one reported.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header's nested binding is made before image_page is searched for, so a failure inside
      // it stops bind before the remaining checks.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.image_page;
      TextView imagePage = rootView.findViewById(id);
      if (imagePage == null) {
        break missingId;
      }

      id = R.id.viewPagers;
      ViewPager viewPagers = rootView.findViewById(id);
      if (viewPagers == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityLookImageLayoutBinding((RelativeLayout) rootView, binding_head, imagePage,
          viewPagers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
