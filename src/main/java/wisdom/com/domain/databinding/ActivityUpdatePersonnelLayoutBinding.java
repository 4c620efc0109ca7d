/*
 * Wraps the view tree of the activity_update_personnel_layout resource and holds direct references
 * to its named child views, so callers read fields instead of calling findViewById again. Both
 * inflate overloads lead into bind, which finds each child by ID, wraps the header sub-tree in its
 * own HeadViewLayoutBinding, and passes everything to the private constructor. An instance exists
 * only once every required view has been found. If any is absent, bind throws rather than
 * returning a partial binding.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityUpdatePersonnelLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commNmaeText;

  /**
   * Typed as a plain View, so bind accepts any widget class that carries this ID.
   */
  @NonNull
  public final View gonuView;

  /**
   * Holds the binding of the nested header sub-tree found under R.id.head, not the raw view,
   * giving access to that sub-tree's own children.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView houseHintText;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final RadioButton houseRadioBu;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RadioButton lesseeRadioBu;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView nameHintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked each
   * argument.
   */
  private ActivityUpdatePersonnelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commNmaeText, @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView houseHintText, @NonNull TextView houseNameText,
      @NonNull RadioButton houseRadioBu, @NonNull ImageView imageView1,
      @NonNull RadioButton lesseeRadioBu, @NonNull TextView nameEdit,
      @NonNull TextView nameHintText, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull RadioGroup radioGroup, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.commNmaeText = commNmaeText;
    this.gonuView = gonuView;
    this.head = head;
    this.houseHintText = houseHintText;
    this.houseNameText = houseNameText;
    this.houseRadioBu = houseRadioBu;
    this.imageView1 = imageView1;
    this.lesseeRadioBu = lesseeRadioBu;
    this.nameEdit = nameEdit;
    this.nameHintText = nameHintText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_*
    // attributes on the root element are not applied and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root. Attaching is left
    // to the explicit addView below, so attachToRoot stays false.
    View root = inflater.inflate(R.layout.activity_update_personnel_layout, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePersonnelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the ID whose lookup
    // failed. For example, if houseHintText and saveButton are both absent, the checks stop at
    // houseHintText and saveButton is never searched for.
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
      // The header is bound as soon as it is found, so anything HeadViewLayoutBinding.bind throws
      // surfaces before the later lookups run.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.houseHintText;
      TextView houseHintText = rootView.findViewById(id);
      if (houseHintText == null) {
        break missingId;
      }

      id = R.id.houseNameText;
      TextView houseNameText = rootView.findViewById(id);
      if (houseNameText == null) {
        break missingId;
      }

      id = R.id.houseRadioBu;
      RadioButton houseRadioBu = rootView.findViewById(id);
      if (houseRadioBu == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lesseeRadioBu;
      RadioButton lesseeRadioBu = rootView.findViewById(id);
      if (lesseeRadioBu == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextView nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameHintText;
      TextView nameHintText = rootView.findViewById(id);
      if (nameHintText == null) {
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityUpdatePersonnelLayoutBinding((RelativeLayout) rootView, commNmaeText,
          gonuView, binding_head, houseHintText, houseNameText, houseRadioBu, imageView1,
          lesseeRadioBu, nameEdit, nameHintText, nameText, phoneText, radioGroup, saveButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
