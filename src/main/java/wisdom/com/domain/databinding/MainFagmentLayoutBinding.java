/*
 * Keeps final references to the views of main_fagment_layout, whose root is a NestedScrollView, so
 * callers can use them without their own lookups. inflate builds the view tree and hands it to
 * bind. bind looks up each child in a fixed order and stops at the first one missing with a
 * NullPointerException naming that id. The root doubles as springView, so that field and getRoot()
 * return the same object. The constructor is private, so every instance comes through bind with
 * all fields non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import wisdom.com.domain.R;

public final class MainFagmentLayoutBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner adImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Banner bannersPager;

  @NonNull
  public final RelativeLayout daozhaRelative;

  @NonNull
  public final TextView headText;

  @NonNull
  public final RecyclerView homeViewList;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout mengjinRelative;

  @NonNull
  public final RelativeLayout reView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reghtText;

  /**
   * Set to the root view itself rather than a looked-up child, so getRoot() and springView always
   * return the same object.
   */
  @NonNull
  public final NestedScrollView springView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout tikonglative;

  private MainFagmentLayoutBinding(@NonNull NestedScrollView rootView, @NonNull Banner adImage,
      @NonNull ImageView backImage, @NonNull Banner bannersPager,
      @NonNull RelativeLayout daozhaRelative, @NonNull TextView headText,
      @NonNull RecyclerView homeViewList, @NonNull MarqueeView marqueeView,
      @NonNull RelativeLayout mengjinRelative, @NonNull RelativeLayout reView,
      @NonNull RecyclerView recyclerView, @NonNull TextView reghtText,
      @NonNull NestedScrollView springView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull RelativeLayout tikonglative) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.backImage = backImage;
    this.bannersPager = bannersPager;
    this.daozhaRelative = daozhaRelative;
    this.headText = headText;
    this.homeViewList = homeViewList;
    this.marqueeView = marqueeView;
    this.mengjinRelative = mengjinRelative;
    this.reView = reView;
    this.recyclerView = recyclerView;
    this.reghtText = reghtText;
    this.springView = springView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tikonglative = tikonglative;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFagmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFagmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent, which bind
    // needs to cast. Attaching is done here only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.main_fagment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFagmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // Checks run in field order, so if both adImage and headText are absent, only adImage is
    // reported.
    missingId: {
      id = R.id.adImage;
      Banner adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      // The lookup uses R.id.back_image, not backImage, so renaming the field does not change
      // which XML id must exist.
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bannersPager;
      Banner bannersPager = rootView.findViewById(id);
      if (bannersPager == null) {
        break missingId;
      }

      id = R.id.daozhaRelative;
      RelativeLayout daozhaRelative = rootView.findViewById(id);
      if (daozhaRelative == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.homeViewList;
      RecyclerView homeViewList = rootView.findViewById(id);
      if (homeViewList == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.mengjinRelative;
      RelativeLayout mengjinRelative = rootView.findViewById(id);
      if (mengjinRelative == null) {
        break missingId;
      }

      id = R.id.reView;
      RelativeLayout reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reghtText;
      TextView reghtText = rootView.findViewById(id);
      if (reghtText == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scroll view. If the layout's root is changed
      // to another type, this cast throws ClassCastException before textView1 is checked.
      NestedScrollView springView = (NestedScrollView) rootView;

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tikonglative;
      RelativeLayout tikonglative = rootView.findViewById(id);
      if (tikonglative == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeed. The root is cast again for the private
      // rootView field.
      return new MainFagmentLayoutBinding((NestedScrollView) rootView, adImage, backImage,
          bannersPager, daozhaRelative, headText, homeViewList, marqueeView, mengjinRelative,
          reView, recyclerView, reghtText, springView, textView1, textView2, textView3,
          tikonglative);
    }
    // Builds a readable message from the stored id, for example package:id/marqueeView when that
    // lookup was the first to fail, instead of reporting a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
