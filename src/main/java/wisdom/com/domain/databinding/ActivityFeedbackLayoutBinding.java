/*
 * Offers direct references to the activity_feedback_layout views over a LinearLayout root: two
 * EditText inputs, a TextView and the header's nested binding. Whether built through inflate or
 * bind, construction succeeds only after all four children are found. They are checked in the
 * order feed_edit, feed_phone_edit, head, textView1; otherwise a NullPointerException names the
 * first missing ID.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedEdit;

  @NonNull
  public final EditText feedPhoneEdit;

  /**
   * Header binding rather than the raw view; bind creates it from the view found under R.id.head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView textView1;

  private ActivityFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedEdit, @NonNull EditText feedPhoneEdit,
      @NonNull HeadViewLayoutBinding head, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.feedEdit = feedEdit;
    this.feedPhoneEdit = feedPhoneEdit;
    this.head = head;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply the XML root's layout_ attributes, so they take
    // effect only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attaching, when requested, happens
    // through addView afterwards.
    View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_edit;
      EditText feedEdit = rootView.findViewById(id);
      if (feedEdit == null) {
        break missingId;
      }

      id = R.id.feed_phone_edit;
      EditText feedPhoneEdit = rootView.findViewById(id);
      if (feedPhoneEdit == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all four checks pass. The cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, feedEdit, feedPhoneEdit,
          binding_head, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
