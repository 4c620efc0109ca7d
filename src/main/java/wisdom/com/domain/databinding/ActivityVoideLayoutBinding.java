/*
 * Binds the activity_voide_layout view tree, rooted at a RelativeLayout. It exposes the header
 * sub-tree plus two images and three text views as public final fields. inflate builds the tree
 * from the resource and passes it to bind. bind checks each child by ID, starting with the header,
 * and either constructs the binding or throws naming the first missing ID.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityVoideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the nested header sub-tree found under R.id.head, not the raw view.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final ImageView recordDeleteImg;

  @NonNull
  public final TextView recordTotalTimes;

  @NonNull
  public final ImageView recordVoiedImg;

  @NonNull
  public final TextView recordVoiedTimeText;

  @NonNull
  public final TextView recordVoiedTips;

  /**
   * Private; bind calls it only once all six lookups have succeeded.
   */
  private ActivityVoideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadViewLayoutBinding head, @NonNull ImageView recordDeleteImg,
      @NonNull TextView recordTotalTimes, @NonNull ImageView recordVoiedImg,
      @NonNull TextView recordVoiedTimeText, @NonNull TextView recordVoiedTips) {
    this.rootView = rootView;
    this.head = head;
    this.recordDeleteImg = recordDeleteImg;
    this.recordTotalTimes = recordTotalTimes;
    this.recordVoiedImg = recordVoiedImg;
    this.recordVoiedTimeText = recordVoiedTimeText;
    this.recordVoiedTips = recordVoiedTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only supplies layout params. Setting
    // attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoideLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The header is looked up first. If it is absent, the message names R.id.head and none of the
    // record views are checked.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Bound before any record view is looked up, so an exception from HeadViewLayoutBinding.bind
      // comes before those checks.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.record_delete_img;
      ImageView recordDeleteImg = rootView.findViewById(id);
      if (recordDeleteImg == null) {
        break missingId;
      }

      id = R.id.record_total_times;
      TextView recordTotalTimes = rootView.findViewById(id);
      if (recordTotalTimes == null) {
        break missingId;
      }

      id = R.id.record_voied_img;
      ImageView recordVoiedImg = rootView.findViewById(id);
      if (recordVoiedImg == null) {
        break missingId;
      }

      id = R.id.record_voied_time_text;
      TextView recordVoiedTimeText = rootView.findViewById(id);
      if (recordVoiedTimeText == null) {
        break missingId;
      }

      id = R.id.record_voied_tips;
      TextView recordVoiedTips = rootView.findViewById(id);
      if (recordVoiedTips == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityVoideLayoutBinding((RelativeLayout) rootView, binding_head,
          recordDeleteImg, recordTotalTimes, recordVoiedImg, recordVoiedTimeText, recordVoiedTips);
    }
    // Reached only through a break, with id holding the failed lookup's ID, which is converted to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
