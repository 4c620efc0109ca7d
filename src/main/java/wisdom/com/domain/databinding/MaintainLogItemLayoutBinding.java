/*
 * Gives typed access to the views of the maintain_log_item_layout resource: a LinearLayout root
 * with a RelativeLayout, an ImageView and four TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each required child by id and only then calls the private
 * constructor. Callers read the public final fields and getRoot, and an instance never holds a
 * null view.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commitRelative;

  @NonNull
  public final TextView maintainBackText;

  @NonNull
  public final TextView maintainExitText;

  @NonNull
  public final ImageView maintainStaticImage;

  @NonNull
  public final TextView maintainTimeText;

  @NonNull
  public final TextView maintainTitleText;

  private MaintainLogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commitRelative, @NonNull TextView maintainBackText,
      @NonNull TextView maintainExitText, @NonNull ImageView maintainStaticImage,
      @NonNull TextView maintainTimeText, @NonNull TextView maintainTitleText) {
    this.rootView = rootView;
    this.commitRelative = commitRelative;
    this.maintainBackText = maintainBackText;
    this.maintainExitText = maintainExitText;
    this.maintainStaticImage = maintainStaticImage;
    this.maintainTimeText = maintainTimeText;
    this.maintainTitleText = maintainTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root, not the parent; a given
    // parent still supplies layout parameters. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.maintain_log_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainLogItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the identifier of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.commitRelative;
      RelativeLayout commitRelative = rootView.findViewById(id);
      if (commitRelative == null) {
        break missingId;
      }

      id = R.id.maintainBackText;
      TextView maintainBackText = rootView.findViewById(id);
      if (maintainBackText == null) {
        break missingId;
      }

      id = R.id.maintainExitText;
      TextView maintainExitText = rootView.findViewById(id);
      if (maintainExitText == null) {
        break missingId;
      }

      id = R.id.maintainStaticImage;
      ImageView maintainStaticImage = rootView.findViewById(id);
      if (maintainStaticImage == null) {
        break missingId;
      }

      id = R.id.maintainTimeText;
      TextView maintainTimeText = rootView.findViewById(id);
      if (maintainTimeText == null) {
        break missingId;
      }

      id = R.id.maintainTitleText;
      TextView maintainTitleText = rootView.findViewById(id);
      if (maintainTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new MaintainLogItemLayoutBinding((LinearLayout) rootView, commitRelative,
          maintainBackText, maintainExitText, maintainStaticImage, maintainTimeText,
          maintainTitleText);
    }
    // Example: if commitRelative is found but maintainBackText is absent, the block is left at the
    // second check. The message then ends in id/maintainBackText, since getResourceName returns
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
