/*
 * Binds the ui_actionbar layout, giving direct fields for nine views found under its LinearLayout
 * root. A caller gets an instance either from inflate, which builds the view tree from the
 * resource, or from bind on a tree it already holds. Both paths end in bind, which runs all nine
 * findViewById lookups once. After that, each access is just a field read.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class UiActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarSpace;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final TextView actionbarCancel;

  @NonNull
  public final TextView actionbarTitleEdit;

  @NonNull
  public final TextView actionbarTitleTextview;

  @NonNull
  public final LinearLayout llActionbarCenter;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  /**
   * This field is typed only as View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View statusBarSpace;

  private UiActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarSpace, @NonNull ImageButton actionbarBack,
      @NonNull TextView actionbarCancel, @NonNull TextView actionbarTitleEdit,
      @NonNull TextView actionbarTitleTextview, @NonNull LinearLayout llActionbarCenter,
      @NonNull LinearLayout llActionbarLeft, @NonNull LinearLayout llActionbarRight,
      @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.actionBarSpace = actionBarSpace;
    this.actionbarBack = actionbarBack;
    this.actionbarCancel = actionbarCancel;
    this.actionbarTitleEdit = actionbarTitleEdit;
    this.actionbarTitleTextview = actionbarTitleTextview;
    this.llActionbarCenter = llActionbarCenter;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. The optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActionbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow a fixed order, and each one sets id before searching, so the break carries
      // the id that failed. For example, if actionbar_back and actionbar_cancel are both absent,
      // only actionbar_back is reported, because the search stops at the first null.
      id = R.id.actionBarSpace;
      RelativeLayout actionBarSpace = (RelativeLayout) rootView.findViewById(id);
      if (actionBarSpace == null) {
        break missingId;
      }

      id = R.id.actionbar_back;
      // If a view exists under this id but is of another class, this cast throws
      // ClassCastException instead of the missing-view exception.
      ImageButton actionbarBack = (ImageButton) rootView.findViewById(id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.actionbar_cancel;
      TextView actionbarCancel = (TextView) rootView.findViewById(id);
      if (actionbarCancel == null) {
        break missingId;
      }

      id = R.id.actionbar_title_edit;
      TextView actionbarTitleEdit = (TextView) rootView.findViewById(id);
      if (actionbarTitleEdit == null) {
        break missingId;
      }

      id = R.id.actionbar_title_textview;
      TextView actionbarTitleTextview = (TextView) rootView.findViewById(id);
      if (actionbarTitleTextview == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_center;
      LinearLayout llActionbarCenter = (LinearLayout) rootView.findViewById(id);
      if (llActionbarCenter == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = (LinearLayout) rootView.findViewById(id);
      if (llActionbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_right;
      LinearLayout llActionbarRight = (LinearLayout) rootView.findViewById(id);
      if (llActionbarRight == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      View statusBarSpace = rootView.findViewById(id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // shows up as ClassCastException here. The root itself is never looked up by id.
      return new UiActionbarBinding((LinearLayout) rootView, actionBarSpace, actionbarBack,
          actionbarCancel, actionbarTitleEdit, actionbarTitleTextview, llActionbarCenter,
          llActionbarLeft, llActionbarRight, statusBarSpace);
    }
    // This code is reached only through a break. The thrown NullPointerException carries the full
    // resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
