/*
 * Gives typed references to the views of the house-personnel layout, resolved once in bind and
 * kept in final fields. Both inflate overloads create the tree from
 * R.layout.activity_house_personnel_layout and pass its root to bind. bind looks up seven required
 * children and wraps the included header in its own HeadViewLayoutBinding. It then hands all of
 * them to the private constructor. If any required ID is absent, bind throws a
 * NullPointerException naming that ID, so a half-filled binding is never returned.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityHousePersonnelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commNmaeText;

  @NonNull
  public final View gonuView;

  /**
   * Holds the included header as its binding, so the header's children are reached through head's
   * own fields rather than through this class.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView hitlText;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView personnelList;

  private ActivityHousePersonnelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commNmaeText, @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView hitlText, @NonNull TextView houseNameText, @NonNull ImageView imageView1,
      @NonNull ListView personnelList) {
    this.rootView = rootView;
    this.commNmaeText = commNmaeText;
    this.gonuView = gonuView;
    this.head = head;
    this.hitlText = hitlText;
    this.houseNameText = houseNameText;
    this.imageView1 = imageView1;
    this.personnelList = personnelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousePersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousePersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even with attachToRoot false, so the inflater can build layout params
    // of the parent's type from the root's layout attributes; attaching happens in the next step
    // instead. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_house_personnel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousePersonnelLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below it, and only full
    // success returns from inside it. Lookup order decides which ID is reported: with both
    // hitlText and personnelList absent, hitlText is named.
    missingId: {
      id = R.id.commNmaeText;
      TextView commNmaeText = rootView.findViewById(id);
      if (commNmaeText == null) {
        break missingId;
      }

      id = R.id.gonuView;
      View gonuView = rootView.findViewById(id);
      if (gonuView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding headBinding = HeadViewLayoutBinding.bind(head);

      id = R.id.hitlText;
      TextView hitlText = rootView.findViewById(id);
      if (hitlText == null) {
        break missingId;
      }

      id = R.id.houseNameText;
      TextView houseNameText = rootView.findViewById(id);
      if (houseNameText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.personnelList;
      ListView personnelList = rootView.findViewById(id);
      if (personnelList == null) {
        break missingId;
      }

      return new ActivityHousePersonnelLayoutBinding((LinearLayout) rootView, commNmaeText,
          gonuView, headBinding, hitlText, houseNameText, imageView1, personnelList);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
