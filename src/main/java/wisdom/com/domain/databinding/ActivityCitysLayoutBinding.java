/*
 * Binds the activity_citys_layout layout, a RelativeLayout root holding two list views, three text
 * views, an edit text, a MyLetterSortView, two containers and an included header. inflate builds
 * the tree and hands its root to bind. bind resolves ten ids in a fixed order, wraps the header
 * through HeadViewLayoutBinding and returns all the views as final fields. Once built, the binding
 * only exposes those fields and getRoot.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.city.view.MyLetterSortView;

public final class ActivityCitysLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assdText;

  @NonNull
  public final ListView cityList;

  @NonNull
  public final TextView exitSeek;

  /**
   * Header binding built from the view with id head. Its children are resolved when this binding
   * is built, not on first access.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  /**
   * Must be a MyLetterSortView or a subclass; any other view under right_letter makes the cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MyLetterSortView rightLetter;

  @NonNull
  public final EditText seekEdit;

  @NonNull
  public final LinearLayout seekLinear;

  @NonNull
  public final ListView seekList;

  @NonNull
  public final TextView seekListHili;

  @NonNull
  public final RelativeLayout seekRelative;

  private ActivityCitysLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView assdText,
      @NonNull ListView cityList, @NonNull TextView exitSeek, @NonNull HeadViewLayoutBinding head,
      @NonNull MyLetterSortView rightLetter, @NonNull EditText seekEdit,
      @NonNull LinearLayout seekLinear, @NonNull ListView seekList, @NonNull TextView seekListHili,
      @NonNull RelativeLayout seekRelative) {
    this.rootView = rootView;
    this.assdText = assdText;
    this.cityList = cityList;
    this.exitSeek = exitSeek;
    this.head = head;
    this.rightLetter = rightLetter;
    this.seekEdit = seekEdit;
    this.seekLinear = seekLinear;
    this.seekList = seekList;
    this.seekListHili = seekListHili;
    this.seekRelative = seekRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only shapes layout parameters. addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_citys_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitysLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, if city_list
    // and seek_list are both absent, assdText is found, the break fires at city_list, and the
    // message names city_list only.
    missingId: {
      id = R.id.assdText;
      TextView assdText = (TextView) rootView.findViewById(id);
      if (assdText == null) {
        break missingId;
      }

      id = R.id.city_list;
      ListView cityList = (ListView) rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.exit_seek;
      TextView exitSeek = (TextView) rootView.findViewById(id);
      if (exitSeek == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // A missing view inside the header throws from HeadViewLayoutBinding.bind before
      // right_letter and the later ids are looked up.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.right_letter;
      MyLetterSortView rightLetter = (MyLetterSortView) rootView.findViewById(id);
      if (rightLetter == null) {
        break missingId;
      }

      id = R.id.seek_edit;
      EditText seekEdit = (EditText) rootView.findViewById(id);
      if (seekEdit == null) {
        break missingId;
      }

      id = R.id.seek_linear;
      LinearLayout seekLinear = (LinearLayout) rootView.findViewById(id);
      if (seekLinear == null) {
        break missingId;
      }

      id = R.id.seek_list;
      ListView seekList = (ListView) rootView.findViewById(id);
      if (seekList == null) {
        break missingId;
      }

      id = R.id.seek_list_hili;
      TextView seekListHili = (TextView) rootView.findViewById(id);
      if (seekListHili == null) {
        break missingId;
      }

      id = R.id.seek_relative;
      RelativeLayout seekRelative = (RelativeLayout) rootView.findViewById(id);
      if (seekRelative == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RelativeLayout root; any other root
      // type throws ClassCastException after all ten lookups succeed.
      return new ActivityCitysLayoutBinding((RelativeLayout) rootView, assdText, cityList,
          exitSeek, binding_head, rightLetter, seekEdit, seekLinear, seekList, seekListHili,
          seekRelative);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
