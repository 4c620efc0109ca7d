/*
 * Ties the views of the activity_main_layout resource to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws,
 * and otherwise builds one holder whose fields never change. The root must itself be a
 * DrawerLayout, because bind casts it before any lookup. getRoot returns that root for the caller
 * to place.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  /**
   * The root that bind received; bind stores the same object here and in drawerView.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not a looked-up child: bind casts the root and passes it for both this field and rootView, so
   * drawerView is the same object that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final TextView houseCouponText;

  @NonNull
  public final TextView housePathText;

  @NonNull
  public final LinearLayout leftLinearView;

  @NonNull
  public final View linkView;

  @NonNull
  public final ImageView openDrawerLayout;

  @NonNull
  public final ImageView userHeadImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ConstraintLayout userRelative;

  @NonNull
  public final TextView userTypeText;

  private ActivityMainLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerView, @NonNull FrameLayout fragmentView,
      @NonNull TextView houseCouponText, @NonNull TextView housePathText,
      @NonNull LinearLayout leftLinearView, @NonNull View linkView,
      @NonNull ImageView openDrawerLayout, @NonNull ImageView userHeadImage,
      @NonNull TextView userNameText, @NonNull ConstraintLayout userRelative,
      @NonNull TextView userTypeText) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.fragmentView = fragmentView;
    this.houseCouponText = houseCouponText;
    this.housePathText = housePathText;
    this.leftLinearView = leftLinearView;
    this.linkView = linkView;
    this.openDrawerLayout = openDrawerLayout;
    this.userHeadImage = userHeadImage;
    this.userNameText = userNameText;
    this.userRelative = userRelative;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root attributes get no parent to build layout params from,
    // and nothing is attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // the parent, when given, only supplies layout params. Attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Unchecked cast: a root that is not a DrawerLayout throws ClassCastException here, before
      // any id is checked.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.fragmentView;
      // findViewById searches the root and its descendants. A null result jumps out of the block
      // with id holding that view's id.
      FrameLayout fragmentView = rootView.findViewById(R.id.fragmentView);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.houseCouponText;
      TextView houseCouponText = rootView.findViewById(R.id.houseCouponText);
      if (houseCouponText == null) {
        break missingId;
      }

      id = R.id.housePathText;
      TextView housePathText = rootView.findViewById(R.id.housePathText);
      if (housePathText == null) {
        break missingId;
      }

      id = R.id.leftLinearView;
      LinearLayout leftLinearView = rootView.findViewById(R.id.leftLinearView);
      if (leftLinearView == null) {
        break missingId;
      }

      id = R.id.linkView;
      View linkView = rootView.findViewById(R.id.linkView);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.openDrawerLayout;
      ImageView openDrawerLayout = rootView.findViewById(R.id.openDrawerLayout);
      if (openDrawerLayout == null) {
        break missingId;
      }

      id = R.id.userHeadImage;
      ImageView userHeadImage = rootView.findViewById(R.id.userHeadImage);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(R.id.userNameText);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userRelative;
      ConstraintLayout userRelative = rootView.findViewById(R.id.userRelative);
      if (userRelative == null) {
        break missingId;
      }

      id = R.id.userTypeText;
      TextView userTypeText = rootView.findViewById(R.id.userTypeText);
      if (userTypeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast again for the private
      // root field.
      return new ActivityMainLayoutBinding((DrawerLayout) rootView, drawerView, fragmentView,
          houseCouponText, housePathText, leftLinearView, linkView, openDrawerLayout, userHeadImage,
          userNameText, userRelative, userTypeText);
    }
    // Only the first missing view is reported. For example, if housePathText and linkView are both
    // absent, the lookups stop at housePathText and the message names it as a full resource name
    // of the form package:id/housePathText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
