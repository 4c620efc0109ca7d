/*
 * Binds the activity_city_sotr_layout layout, whose RelativeLayout root holds three list views, an
 * edit text, four text views, a MyLetterSortView, several layout containers and two included
 * layouts. inflate builds the tree and passes its root to bind. bind checks sixteen ids in a fixed
 * order, binds the included load/empty block and header through their own binding classes, and
 * returns every view as a final field. Callers inflate or bind once and then read the fields; the
 * binding keeps no other state.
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

public final class ActivityCitySotrLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cityContentContainer;

  @NonNull
  public final LinearLayout cityLinear;

  @NonNull
  public final TextView cityText;

  /**
   * Binding for the included block with id citys_list_load. Its own views are resolved by
   * BaseLoadEmptyLayoutBinding.bind when this binding is built, so they are reached through that
   * object's fields.
   */
  @NonNull
  public final BaseLoadEmptyLayoutBinding citysListLoad;

  @NonNull
  public final TextView exitSeek;

  /**
   * Header binding built from the view with id head; this layout uses that id, where some of the
   * other layouts use headView.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListView qyListView;

  /**
   * Typed as MyLetterSortView, so the view with id right_letter must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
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

  @NonNull
  public final TextView tvMidLetter;

  private ActivityCitySotrLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cityContentContainer, @NonNull LinearLayout cityLinear,
      @NonNull TextView cityText, @NonNull BaseLoadEmptyLayoutBinding citysListLoad,
      @NonNull TextView exitSeek, @NonNull HeadViewLayoutBinding head,
      @NonNull RelativeLayout layoutList, @NonNull ListView list, @NonNull ListView qyListView,
      @NonNull MyLetterSortView rightLetter, @NonNull EditText seekEdit,
      @NonNull LinearLayout seekLinear, @NonNull ListView seekList, @NonNull TextView seekListHili,
      @NonNull RelativeLayout seekRelative, @NonNull TextView tvMidLetter) {
    this.rootView = rootView;
    this.cityContentContainer = cityContentContainer;
    this.cityLinear = cityLinear;
    this.cityText = cityText;
    this.citysListLoad = citysListLoad;
    this.exitSeek = exitSeek;
    this.head = head;
    this.layoutList = layoutList;
    this.list = list;
    this.qyListView = qyListView;
    this.rightLetter = rightLetter;
    this.seekEdit = seekEdit;
    this.seekLinear = seekLinear;
    this.seekList = seekList;
    this.seekListHili = seekListHili;
    this.seekRelative = seekRelative;
    this.tvMidLetter = tvMidLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySotrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySotrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. The root is added
    // by hand below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_city_sotr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySotrLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first absent id. For example, if seek_edit and
    // tv_mid_letter are both missing, the break at seek_edit fires first, id still holds
    // R.id.seek_edit, and the message names that entry only; tv_mid_letter is never reached.
    missingId: {
      id = R.id.city_content_container;
      RelativeLayout cityContentContainer = (RelativeLayout) rootView.findViewById(id);
      if (cityContentContainer == null) {
        break missingId;
      }

      id = R.id.cityLinear;
      LinearLayout cityLinear = (LinearLayout) rootView.findViewById(id);
      if (cityLinear == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = (TextView) rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.citys_list_load;
      View citysListLoad = rootView.findViewById(id);
      if (citysListLoad == null) {
        break missingId;
      }
      // The included view is bound at once, so an id missing inside it throws from
      // BaseLoadEmptyLayoutBinding before the remaining outer ids, starting with exit_seek, are
      // checked.
      BaseLoadEmptyLayoutBinding binding_citysListLoad = BaseLoadEmptyLayoutBinding.bind(citysListLoad);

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
      // The same applies to the header: a failure inside HeadViewLayoutBinding.bind stops the
      // lookup before layout_list.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.layout_list;
      RelativeLayout layoutList = (RelativeLayout) rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.qyListView;
      ListView qyListView = (ListView) rootView.findViewById(id);
      if (qyListView == null) {
        break missingId;
      }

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

      id = R.id.tv_mid_letter;
      TextView tvMidLetter = (TextView) rootView.findViewById(id);
      if (tvMidLetter == null) {
        break missingId;
      }

      // The root cast to RelativeLayout matches the type getRoot returns; a root of another type
      // throws ClassCastException here, after all sixteen lookups have succeeded.
      return new ActivityCitySotrLayoutBinding((RelativeLayout) rootView, cityContentContainer,
          cityLinear, cityText, binding_citysListLoad, exitSeek, binding_head, layoutList, list,
          qyListView, rightLetter, seekEdit, seekLinear, seekList, seekListHili, seekRelative,
          tvMidLetter);
    }
    // Runs only after a break, so id holds the id of a view that was looked up and not found.
    // getResourceName gives a package:type/entry string, such as one ending in id/seek_edit for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
