/*
 * Binds the activity_maintain_appraises_layout tree to fields under a LinearLayout root: fourteen
 * plain views plus one included header, held as a HeadViewLayoutBinding. inflate creates the tree
 * and calls bind. bind looks up each id in a fixed order, leaves at the first null with that id
 * kept, and builds the holder only when every lookup has succeeded. The header is found here by
 * id, but its own children are resolved by HeadViewLayoutBinding.bind rather than here.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.mvp.view.CustomeGridView;

public final class ActivityMaintainAppraisesLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the app's CustomeGridView, so the view under appraiseGridView in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomeGridView appraiseGridView;

  /**
   * The five appraiseImage fields come from the ids appraise_image1 to appraise_image5; each field
   * name is the camel-case form of its underscore id.
   */
  @NonNull
  public final ImageView appraiseImage1;

  @NonNull
  public final ImageView appraiseImage2;

  @NonNull
  public final ImageView appraiseImage3;

  @NonNull
  public final ImageView appraiseImage4;

  @NonNull
  public final ImageView appraiseImage5;

  @NonNull
  public final ImageView completeContentImage1;

  @NonNull
  public final ImageView completeContentImage2;

  @NonNull
  public final ImageView completeContentImage3;

  @NonNull
  public final LinearLayout completeContentLinear;

  @NonNull
  public final EditText editText;

  /**
   * A nested binding, not a view: bind wraps the view found under R.id.head, so the header's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView reportcoMpleteContentText;

  @NonNull
  public final TextView textView5;

  private ActivityMaintainAppraisesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomeGridView appraiseGridView, @NonNull ImageView appraiseImage1,
      @NonNull ImageView appraiseImage2, @NonNull ImageView appraiseImage3,
      @NonNull ImageView appraiseImage4, @NonNull ImageView appraiseImage5,
      @NonNull ImageView completeContentImage1, @NonNull ImageView completeContentImage2,
      @NonNull ImageView completeContentImage3, @NonNull LinearLayout completeContentLinear,
      @NonNull EditText editText, @NonNull HeadViewLayoutBinding head,
      @NonNull LinearLayout linearLayout2, @NonNull TextView reportcoMpleteContentText,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.appraiseGridView = appraiseGridView;
    this.appraiseImage1 = appraiseImage1;
    this.appraiseImage2 = appraiseImage2;
    this.appraiseImage3 = appraiseImage3;
    this.appraiseImage4 = appraiseImage4;
    this.appraiseImage5 = appraiseImage5;
    this.completeContentImage1 = completeContentImage1;
    this.completeContentImage2 = completeContentImage2;
    this.completeContentImage3 = completeContentImage3;
    this.completeContentLinear = completeContentLinear;
    this.editText = editText;
    this.head = head;
    this.linearLayout2 = linearLayout2;
    this.reportcoMpleteContentText = reportcoMpleteContentText;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainAppraisesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainAppraisesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root is what gets bound. Attaching, when asked
    // for, is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_appraises_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainAppraisesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appraiseGridView;
      CustomeGridView appraiseGridView = rootView.findViewById(R.id.appraiseGridView);
      if (appraiseGridView == null) {
        break missingId;
      }

      // The id constants keep the layout's underscore names while the fields use camel case, so
      // the error message reports the underscore name, for example id/appraise_image1.
      id = R.id.appraise_image1;
      ImageView appraiseImage1 = rootView.findViewById(R.id.appraise_image1);
      if (appraiseImage1 == null) {
        break missingId;
      }

      id = R.id.appraise_image2;
      ImageView appraiseImage2 = rootView.findViewById(R.id.appraise_image2);
      if (appraiseImage2 == null) {
        break missingId;
      }

      id = R.id.appraise_image3;
      ImageView appraiseImage3 = rootView.findViewById(R.id.appraise_image3);
      if (appraiseImage3 == null) {
        break missingId;
      }

      id = R.id.appraise_image4;
      ImageView appraiseImage4 = rootView.findViewById(R.id.appraise_image4);
      if (appraiseImage4 == null) {
        break missingId;
      }

      id = R.id.appraise_image5;
      ImageView appraiseImage5 = rootView.findViewById(R.id.appraise_image5);
      if (appraiseImage5 == null) {
        break missingId;
      }

      id = R.id.completeContentImage1;
      ImageView completeContentImage1 = rootView.findViewById(R.id.completeContentImage1);
      if (completeContentImage1 == null) {
        break missingId;
      }

      id = R.id.completeContentImage2;
      ImageView completeContentImage2 = rootView.findViewById(R.id.completeContentImage2);
      if (completeContentImage2 == null) {
        break missingId;
      }

      id = R.id.completeContentImage3;
      ImageView completeContentImage3 = rootView.findViewById(R.id.completeContentImage3);
      if (completeContentImage3 == null) {
        break missingId;
      }

      id = R.id.completeContentLinear;
      LinearLayout completeContentLinear = rootView.findViewById(R.id.completeContentLinear);
      if (completeContentLinear == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.head;
      // Looked up as a plain View because its type is set by the included layout; only its
      // presence is checked here.
      View head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }
      // HeadViewLayoutBinding.bind runs as soon as the header is found, before linearLayout2,
      // reportcoMpleteContentText and textView5 are checked, so anything it throws comes first.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.reportcoMpleteContentText;
      TextView reportcoMpleteContentText = rootView.findViewById(R.id.reportcoMpleteContentText);
      if (reportcoMpleteContentText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views. The header enters the holder as
      // binding_head, its binding, not as the raw view.
      return new ActivityMaintainAppraisesLayoutBinding((LinearLayout) rootView, appraiseGridView,
          appraiseImage1, appraiseImage2, appraiseImage3, appraiseImage4, appraiseImage5,
          completeContentImage1, completeContentImage2, completeContentImage3, completeContentLinear,
          editText, binding_head, linearLayout2, reportcoMpleteContentText, textView5);
    }
    // Names only the first absent view. For example, with editText missing, the checks stop right
    // after completeContentLinear passes and the message ends with id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
