/*
 * Binds the activity_verifi_user_layout view tree, rooted at a LinearLayout, to public final
 * fields. These cover its two edit fields, two buttons, text views, image, a generic view and the
 * header sub-tree. The inflate overloads inflate the resource and hand the root to bind, which
 * resolves ten views by ID in a fixed order and then calls the private constructor. If a view is
 * missing, bind ends with a NullPointerException naming the first absent ID, so no partial binding
 * is returned.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityVerifiUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commNmaeText;

  /**
   * Typed as a plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View gonuView;

  /**
   * Holds the binding of the nested header sub-tree from the view under R.id.head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button verifiButton;

  @NonNull
  public final EditText verifiNameEdit;

  /**
   * Only bind reaches this, after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityVerifiUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commNmaeText, @NonNull View gonuView, @NonNull HeadViewLayoutBinding head,
      @NonNull TextView houseNameText, @NonNull ImageView imageView1, @NonNull Button nextButton,
      @NonNull EditText phoneEdit, @NonNull TextView phoneText, @NonNull Button verifiButton,
      @NonNull EditText verifiNameEdit) {
    this.rootView = rootView;
    this.commNmaeText = commNmaeText;
    this.gonuView = gonuView;
    this.head = head;
    this.houseNameText = houseNameText;
    this.imageView1 = imageView1;
    this.nextButton = nextButton;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.verifiButton = verifiButton;
    this.verifiNameEdit = verifiNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout params. Attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verifi_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiUserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that came back null.
    // For example, if both nextButton and verifiNameEdit are absent, the message names nextButton,
    // the earlier check.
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
      // Runs right after the header lookup, so HeadViewLayoutBinding.bind executes before
      // houseNameText and the later views are checked.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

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

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.verifiButton;
      Button verifiButton = rootView.findViewById(id);
      if (verifiButton == null) {
        break missingId;
      }

      id = R.id.verifiNameEdit;
      EditText verifiNameEdit = rootView.findViewById(id);
      if (verifiNameEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityVerifiUserLayoutBinding((LinearLayout) rootView, commNmaeText, gonuView,
          binding_head, houseNameText, imageView1, nextButton, phoneEdit, phoneText, verifiButton,
          verifiNameEdit);
    }
    // Reached only through a break. The ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
