/*
 * Gives typed, non-null handles to the twenty-one required views of the
 * activity_save_maintain_layout resource, including date and time pickers, two edit fields and a
 * nested head binding. inflate builds the tree and passes its root to bind. bind looks up each id
 * in the order written, stops at the first one that is absent, and throws with its resource name.
 * Only when every lookup succeeds does it call the private constructor, so all public fields of a
 * built instance are non-null.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivitySaveMaintainLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commitBu;

  /**
   * A DatePicker field, so the view under datePickerStart must be a DatePicker or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final DatePicker datePickerStart;

  @NonNull
  public final RelativeLayout dateRelative;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageView deteleImage;

  /**
   * Nested binding made by HeadViewLayoutBinding.bind from the view under id head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView homeText;

  /**
   * Held as a plain View, so any view class under lines3 satisfies the lookup.
   */
  @NonNull
  public final View lines3;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout tiemRelative;

  /**
   * Declared as TextView, so any TextView subclass under timeCommitBu, such as a Button, is
   * accepted.
   */
  @NonNull
  public final TextView timeCommitBu;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhotoText;

  @NonNull
  public final LinearLayout viewLinear;

  @NonNull
  public final LinearLayout viewLinear2;

  @NonNull
  public final LinearLayout viewLinear3;

  /**
   * Private, so instances are only created by bind once each argument has passed its null check.
   */
  private ActivitySaveMaintainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commitBu, @NonNull DatePicker datePickerStart,
      @NonNull RelativeLayout dateRelative, @NonNull LinearLayout dateView,
      @NonNull ImageView deteleImage, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView homeText, @NonNull View lines3, @NonNull EditText mobileEdit,
      @NonNull RelativeLayout relative3, @NonNull RelativeLayout tiemRelative,
      @NonNull TextView timeCommitBu, @NonNull TextView timeText, @NonNull TimePicker timepicker,
      @NonNull TextView typeText, @NonNull EditText userNameEdit, @NonNull TextView userNameText,
      @NonNull TextView userPhotoText, @NonNull LinearLayout viewLinear,
      @NonNull LinearLayout viewLinear2, @NonNull LinearLayout viewLinear3) {
    this.rootView = rootView;
    this.commitBu = commitBu;
    this.datePickerStart = datePickerStart;
    this.dateRelative = dateRelative;
    this.dateView = dateView;
    this.deteleImage = deteleImage;
    this.head = head;
    this.homeText = homeText;
    this.lines3 = lines3;
    this.mobileEdit = mobileEdit;
    this.relative3 = relative3;
    this.tiemRelative = tiemRelative;
    this.timeCommitBu = timeCommitBu;
    this.timeText = timeText;
    this.timepicker = timepicker;
    this.typeText = typeText;
    this.userNameEdit = userNameEdit;
    this.userNameText = userNameText;
    this.userPhotoText = userPhotoText;
    this.viewLinear = viewLinear;
    this.viewLinear2 = viewLinear2;
    this.viewLinear3 = viewLinear3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMaintainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places getRoot into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMaintainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout's own root that
    // bind expects. The parent still supplies layout params, and addView below runs only when
    // asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_maintain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMaintainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking it up, so a break leaves id pointing at the first absent
    // view. For example, if commitBu and datePickerStart are present but dateRelative is not, the
    // block exits there and the exception names dateRelative.
    missingId: {
      id = R.id.commitBu;
      Button commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.datePickerStart;
      // findViewById searches rootView and its descendants. A view with this id but not a
      // DatePicker throws ClassCastException here rather than being reported as missing.
      DatePicker datePickerStart = rootView.findViewById(id);
      if (datePickerStart == null) {
        break missingId;
      }

      id = R.id.dateRelative;
      RelativeLayout dateRelative = rootView.findViewById(id);
      if (dateRelative == null) {
        break missingId;
      }

      id = R.id.dateView;
      LinearLayout dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.deteleImage;
      ImageView deteleImage = rootView.findViewById(id);
      if (deteleImage == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs only once the head view is known to exist. An exception from the nested bind
      // propagates out of this method unchanged.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.homeText;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.lines3;
      View lines3 = rootView.findViewById(id);
      if (lines3 == null) {
        break missingId;
      }

      id = R.id.mobileEdit;
      EditText mobileEdit = rootView.findViewById(id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.tiemRelative;
      RelativeLayout tiemRelative = rootView.findViewById(id);
      if (tiemRelative == null) {
        break missingId;
      }

      id = R.id.timeCommitBu;
      TextView timeCommitBu = rootView.findViewById(id);
      if (timeCommitBu == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhotoText;
      TextView userPhotoText = rootView.findViewById(id);
      if (userPhotoText == null) {
        break missingId;
      }

      id = R.id.viewLinear;
      LinearLayout viewLinear = rootView.findViewById(id);
      if (viewLinear == null) {
        break missingId;
      }

      id = R.id.viewLinear2;
      LinearLayout viewLinear2 = rootView.findViewById(id);
      if (viewLinear2 == null) {
        break missingId;
      }

      id = R.id.viewLinear3;
      LinearLayout viewLinear3 = rootView.findViewById(id);
      if (viewLinear3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws here even after
      // every child lookup passed.
      return new ActivitySaveMaintainLayoutBinding((RelativeLayout) rootView, commitBu,
          datePickerStart, dateRelative, dateView, deteleImage, binding_head, homeText, lines3,
          mobileEdit, relative3, tiemRelative, timeCommitBu, timeText, timepicker, typeText,
          userNameEdit, userNameText, userPhotoText, viewLinear, viewLinear2, viewLinear3);
    }
    // Reached only by breaking out of the labelled block. The numeric id is turned into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
