/*
 * Holds the inflated house_personnel_list_layout tree: a LinearLayout root, a CircleImageView from
 * the house.view package, three TextViews and two ImageViews. Callers obtain it through an inflate
 * overload, which creates the tree and hands the root to bind, or call bind on a root they already
 * have. bind looks up each child by id in declaration order and constructs the object only when
 * all six exist.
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
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.house.view.CircleImageView;

public final class HousePersonnelListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned as a CircleImageView, so a headImage view of any other class
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView toolsImage;

  @NonNull
  public final TextView userNameText;

  private HousePersonnelListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull ImageView sexImage, @NonNull ImageView toolsImage, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.sexImage = sexImage;
    this.toolsImage = toolsImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousePersonnelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePersonnelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind needs. The parent
    // only lends layout parameters, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.house_personnel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePersonnelListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before the search, so a break carries the failed id out. If
    // phoneText is absent, headImage and nameText were found, but the exception names phoneText.
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = rootView.findViewById(id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.toolsImage;
      ImageView toolsImage = rootView.findViewById(id);
      if (toolsImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      return new HousePersonnelListLayoutBinding((LinearLayout) rootView, headImage, nameText,
          phoneText, sexImage, toolsImage, userNameText);
    }
    // Converts the numeric id into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
