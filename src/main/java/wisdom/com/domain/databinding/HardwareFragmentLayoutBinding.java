/*
 * Holds the inflated hardware_fragment_layout tree, rooted in a NestedScrollView, together with
 * ten child views: a Banner, five LinearLayouts, two TextViews and two ImageViews. Either inflate
 * overload creates the tree and passes its root to bind, which looks up every child by id in a
 * fixed order and stops at the first one absent. Only a fully resolved tree yields an instance, so
 * every public field is non-null for the life of the object.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import wisdom.com.domain.R;

public final class HardwareFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the id bannersPager; the lookup result is assigned as a Banner, so a view with
   * that id of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final Banner bannersPager;

  @NonNull
  public final LinearLayout chenshiLinear;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout openRoomLinear;

  @NonNull
  public final TextView reghtText;

  @NonNull
  public final LinearLayout shenhuoLinear;

  @NonNull
  public final LinearLayout shequLinear;

  @NonNull
  public final ImageView timageView;

  @NonNull
  public final LinearLayout wisdomHomeLinear;

  private HardwareFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannersPager, @NonNull LinearLayout chenshiLinear,
      @NonNull TextView headText, @NonNull ImageView imageView,
      @NonNull LinearLayout openRoomLinear, @NonNull TextView reghtText,
      @NonNull LinearLayout shenhuoLinear, @NonNull LinearLayout shequLinear,
      @NonNull ImageView timageView, @NonNull LinearLayout wisdomHomeLinear) {
    this.rootView = rootView;
    this.bannersPager = bannersPager;
    this.chenshiLinear = chenshiLinear;
    this.headText = headText;
    this.imageView = imageView;
    this.openRoomLinear = openRoomLinear;
    this.reghtText = reghtText;
    this.shenhuoLinear = shenhuoLinear;
    this.shequLinear = shequLinear;
    this.timageView = timageView;
    this.wisdomHomeLinear = wisdomHomeLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HardwareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HardwareFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment is done separately
    // so that root stays the inflated layout root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.hardware_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardwareFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the view that was
    // not found. For example, a layout lacking chenshiLinear exits after bannersPager succeeds,
    // with id equal to R.id.chenshiLinear.
    missingId: {
      id = R.id.bannersPager;
      Banner bannersPager = rootView.findViewById(id);
      if (bannersPager == null) {
        break missingId;
      }

      id = R.id.chenshiLinear;
      LinearLayout chenshiLinear = rootView.findViewById(id);
      if (chenshiLinear == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.openRoomLinear;
      LinearLayout openRoomLinear = rootView.findViewById(id);
      if (openRoomLinear == null) {
        break missingId;
      }

      id = R.id.reghtText;
      TextView reghtText = rootView.findViewById(id);
      if (reghtText == null) {
        break missingId;
      }

      id = R.id.shenhuoLinear;
      LinearLayout shenhuoLinear = rootView.findViewById(id);
      if (shenhuoLinear == null) {
        break missingId;
      }

      id = R.id.shequLinear;
      LinearLayout shequLinear = rootView.findViewById(id);
      if (shequLinear == null) {
        break missingId;
      }

      id = R.id.timageView;
      ImageView timageView = rootView.findViewById(id);
      if (timageView == null) {
        break missingId;
      }

      id = R.id.wisdomHomeLinear;
      LinearLayout wisdomHomeLinear = rootView.findViewById(id);
      if (wisdomHomeLinear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root class throws
      // ClassCastException.
      return new HardwareFragmentLayoutBinding((NestedScrollView) rootView, bannersPager,
          chenshiLinear, headText, imageView, openRoomLinear, reghtText, shenhuoLinear, shequLinear,
          timageView, wisdomHomeLinear);
    }
    // Turns the failed id into its resource name so the exception names the missing view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
