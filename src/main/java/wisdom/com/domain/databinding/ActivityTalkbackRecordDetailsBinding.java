/*
 * Wraps the talkback record details screen so callers get typed references to its text fields and
 * image. Either inflate overload builds the tree and passes its root to bind, which looks up five
 * children by id in a fixed order and throws on the first one that is absent. The image is a
 * custom RoundAngle15ImageView, so the layout must declare that exact class under its id. All
 * fields are final and set once in the private constructor.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.main.widget.RoundAngle15ImageView;

public final class ActivityTalkbackRecordDetailsBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the received view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView isLock;

  @NonNull
  public final TextView location;

  /**
   * Typed as the custom image view, not ImageView, so callers can use whatever that class adds.
   */
  @NonNull
  public final RoundAngle15ImageView talkbackImage;

  @NonNull
  public final TextView time;

  private ActivityTalkbackRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView details, @NonNull TextView isLock, @NonNull TextView location,
      @NonNull RoundAngle15ImageView talkbackImage, @NonNull TextView time) {
    this.rootView = rootView;
    this.details = details;
    this.isLock = isLock;
    this.location = location;
    this.talkbackImage = talkbackImage;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkbackRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkbackRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own top view; attaching, when asked, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talkback_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkbackRecordDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.isLock;
      TextView isLock = rootView.findViewById(id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.talkbackImage;
      // findViewById's result is cast on assignment, so a plain ImageView under this id would
      // throw ClassCastException here rather than fail the null check.
      RoundAngle15ImageView talkbackImage = rootView.findViewById(id);
      if (talkbackImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws if the layout does not
      // start with a LinearLayout.
      return new ActivityTalkbackRecordDetailsBinding((LinearLayout) rootView, details, isLock,
          location, talkbackImage, time);
    }
    // If both isLock and time are absent, id still holds isLock, the earlier check, and only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
