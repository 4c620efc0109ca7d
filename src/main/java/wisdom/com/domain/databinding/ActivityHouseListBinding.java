/*
 * Binds the house-list layout to typed fields covering tab rows, list views, images, labels and a
 * nested header binding. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind runs 25 lookups in a fixed order, leaving the labeled block at the first one that
 * finds nothing. The code after the block turns the last id tried into a resource name and throws
 * a NullPointerException. A successful pass constructs the binding once, and its final fields
 * never change afterwards.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final ListView aboutListView;

  @NonNull
  public final RelativeLayout aboutRelative;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final TextView hileText;

  @NonNull
  public final RelativeLayout hintRelatice;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView housePhoneText;

  @NonNull
  public final RelativeLayout houseRelative;

  @NonNull
  public final View lintView2;

  @NonNull
  public final ListView mPullToRefreshListView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ListView mainListView;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final ListView staticListView;

  @NonNull
  public final RelativeLayout staticRelative;

  @NonNull
  public final TextView staticText;

  @NonNull
  public final LinearLayout tabhost;

  /**
   * All 25 views arrive positionally: 9 TextViews, 4 ImageViews, 4 ListViews and 5 RelativeLayouts
   * among them. Because same-typed parameters are interchangeable to the compiler, the argument
   * order in bind must track this list exactly.
   */
  private ActivityHouseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutImage,
      @NonNull ListView aboutListView, @NonNull RelativeLayout aboutRelative,
      @NonNull TextView aboutText, @NonNull TextView centerView, @NonNull TextView dateText,
      @NonNull HeadViewLayoutBinding head, @NonNull TextView hileText,
      @NonNull RelativeLayout hintRelatice, @NonNull TextView hintText,
      @NonNull ImageView houseImage, @NonNull TextView houseNameText,
      @NonNull TextView housePhoneText, @NonNull RelativeLayout houseRelative,
      @NonNull View lintView2, @NonNull ListView mPullToRefreshListView,
      @NonNull ImageView mainImage, @NonNull ListView mainListView,
      @NonNull RelativeLayout mainRelative, @NonNull TextView mainText,
      @NonNull ImageView staticImage, @NonNull ListView staticListView,
      @NonNull RelativeLayout staticRelative, @NonNull TextView staticText,
      @NonNull LinearLayout tabhost) {
    this.rootView = rootView;
    this.aboutImage = aboutImage;
    this.aboutListView = aboutListView;
    this.aboutRelative = aboutRelative;
    this.aboutText = aboutText;
    this.centerView = centerView;
    this.dateText = dateText;
    this.head = head;
    this.hileText = hileText;
    this.hintRelatice = hintRelatice;
    this.hintText = hintText;
    this.houseImage = houseImage;
    this.houseNameText = houseNameText;
    this.housePhoneText = housePhoneText;
    this.houseRelative = houseRelative;
    this.lintView2 = lintView2;
    this.mPullToRefreshListView = mPullToRefreshListView;
    this.mainImage = mainImage;
    this.mainListView = mainListView;
    this.mainRelative = mainRelative;
    this.mainText = mainText;
    this.staticImage = staticImage;
    this.staticListView = staticListView;
    this.staticRelative = staticRelative;
    this.staticText = staticText;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so getRoot() stays detached until the caller adds
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; parent,
    // when given, still lets LayoutInflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return at the end of this block straight to the
    // exception, so no partly filled binding can be built.
    missingId: {
      id = R.id.aboutImage;
      // The cast happens on assignment, so a view of the wrong type under an id throws
      // ClassCastException rather than reaching the null check.
      ImageView aboutImage = rootView.findViewById(id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.aboutListView;
      ListView aboutListView = rootView.findViewById(id);
      if (aboutListView == null) {
        break missingId;
      }

      id = R.id.aboutRelative;
      RelativeLayout aboutRelative = rootView.findViewById(id);
      if (aboutRelative == null) {
        break missingId;
      }

      id = R.id.aboutText;
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.centerView;
      TextView centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Built only after head was found, so HeadViewLayoutBinding.bind never receives null here.
      // The 18 lookups after it still run, and a failure among them discards this binding.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.hileText;
      TextView hileText = rootView.findViewById(id);
      if (hileText == null) {
        break missingId;
      }

      id = R.id.hintRelatice;
      RelativeLayout hintRelatice = rootView.findViewById(id);
      if (hintRelatice == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.houseImage;
      ImageView houseImage = rootView.findViewById(id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.houseNameText;
      TextView houseNameText = rootView.findViewById(id);
      if (houseNameText == null) {
        break missingId;
      }

      id = R.id.housePhoneText;
      TextView housePhoneText = rootView.findViewById(id);
      if (housePhoneText == null) {
        break missingId;
      }

      id = R.id.houseRelative;
      RelativeLayout houseRelative = rootView.findViewById(id);
      if (houseRelative == null) {
        break missingId;
      }

      id = R.id.lintView2;
      // A plain View type, so any widget under this id passes.
      View lintView2 = rootView.findViewById(id);
      if (lintView2 == null) {
        break missingId;
      }

      id = R.id.mPullToRefreshListView;
      // Declared as a ListView, so the view under this id must be a ListView or a subclass of it.
      ListView mPullToRefreshListView = rootView.findViewById(id);
      if (mPullToRefreshListView == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainListView;
      ListView mainListView = rootView.findViewById(id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.mainRelative;
      RelativeLayout mainRelative = rootView.findViewById(id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.staticImage;
      ImageView staticImage = rootView.findViewById(id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.staticListView;
      ListView staticListView = rootView.findViewById(id);
      if (staticListView == null) {
        break missingId;
      }

      id = R.id.staticRelative;
      RelativeLayout staticRelative = rootView.findViewById(id);
      if (staticRelative == null) {
        break missingId;
      }

      id = R.id.staticText;
      TextView staticText = rootView.findViewById(id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.tabhost;
      // The last lookup, so reaching the constructor means all 25 ids resolved.
      LinearLayout tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new ActivityHouseListBinding((LinearLayout) rootView, aboutImage, aboutListView,
          aboutRelative, aboutText, centerView, dateText, binding_head, hileText, hintRelatice,
          hintText, houseImage, houseNameText, housePhoneText, houseRelative, lintView2,
          mPullToRefreshListView, mainImage, mainListView, mainRelative, mainText, staticImage,
          staticListView, staticRelative, staticText, tabhost);
    }
    // Example: if only tabhost is missing, the first 24 lookups succeed, id is R.id.tabhost, and
    // the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
