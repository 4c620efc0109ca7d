/*
 * Provides typed handles to activity_feed_layout: two EditText fields, plus an included header
 * wrapped in its own binding. The inflate overloads build the hierarchy and hand it to bind. bind
 * checks the three children in order and throws for the first one absent before creating the
 * holder.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedEdit;

  /**
   * Wraps the included header; bind creates it from the view found under R.id.headView.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final EditText phoneEdit;

  private ActivityFeedLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText feedEdit,
      @NonNull HeadViewLayoutBinding headView, @NonNull EditText phoneEdit) {
    this.rootView = rootView;
    this.feedEdit = feedEdit;
    this.headView = headView;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedEdit;
      EditText feedEdit = rootView.findViewById(id);
      if (feedEdit == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      return new ActivityFeedLayoutBinding((LinearLayout) rootView, feedEdit, binding_headView,
          phoneEdit);
    }
    // Reached only through a break, with id naming the failing view. For example, it names
    // phoneEdit when feedEdit and the header exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
