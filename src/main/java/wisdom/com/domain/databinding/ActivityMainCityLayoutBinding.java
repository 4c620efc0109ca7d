/*
 * Binds the activity_main_city_layout tree under a LinearLayout root and exposes sixteen of its
 * views as public final fields. Among them are two RecyclerViews, a MarqueeView, an EditText and
 * four LinearLayouts. inflate creates the tree and passes its root to bind, which looks up each
 * required ID once, in a fixed order. The first lookup that returns null ends the search, and its
 * ID is named in the thrown exception. When every lookup succeeds, all sixteen views go to the
 * private constructor, and getRoot then returns the root LinearLayout.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.marqueeview.MarqueeView;

import wisdom.com.domain.R;

public final class ActivityMainCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDataText;

  @NonNull
  public final TextView aboutDataText2;

  /**
   * Found under the layout ID back_image, not backImage, so searches of the layout need the
   * underscored name.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * The four coxLinear fields are separate required lookups; a missing coxLinear3 stops bind even
   * after coxLinear1 and coxLinear2 were found.
   */
  @NonNull
  public final LinearLayout coxLinear1;

  @NonNull
  public final LinearLayout coxLinear2;

  @NonNull
  public final LinearLayout coxLinear3;

  @NonNull
  public final LinearLayout coxLinear4;

  @NonNull
  public final TextView headText;

  @NonNull
  public final RecyclerView highLightRecycle;

  /**
   * Typed as MarqueeView, so bind's lookup fails with ClassCastException if a view of another
   * class carries this ID.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout reView;

  @NonNull
  public final TextView reghtText;

  @NonNull
  public final EditText seekEdit;

  @NonNull
  public final ImageView seekImage;

  /**
   * Typed as RelativeLayout despite its name; the lookup in bind casts to that class.
   */
  @NonNull
  public final RelativeLayout seekLinear;

  /**
   * Private, and only bind calls it, after every one of the sixteen lookups has returned a
   * non-null view.
   */
  private ActivityMainCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutDataText, @NonNull TextView aboutDataText2,
      @NonNull ImageView backImage, @NonNull RecyclerView cardRecyclerView,
      @NonNull LinearLayout coxLinear1, @NonNull LinearLayout coxLinear2,
      @NonNull LinearLayout coxLinear3, @NonNull LinearLayout coxLinear4,
      @NonNull TextView headText, @NonNull RecyclerView highLightRecycle,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout reView, @NonNull TextView reghtText,
      @NonNull EditText seekEdit, @NonNull ImageView seekImage,
      @NonNull RelativeLayout seekLinear) {
    this.rootView = rootView;
    this.aboutDataText = aboutDataText;
    this.aboutDataText2 = aboutDataText2;
    this.backImage = backImage;
    this.cardRecyclerView = cardRecyclerView;
    this.coxLinear1 = coxLinear1;
    this.coxLinear2 = coxLinear2;
    this.coxLinear3 = coxLinear3;
    this.coxLinear4 = coxLinear4;
    this.headText = headText;
    this.highLightRecycle = highLightRecycle;
    this.marqueeView = marqueeView;
    this.reView = reView;
    this.reghtText = reghtText;
    this.seekEdit = seekEdit;
    this.seekImage = seekImage;
    this.seekLinear = seekLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a parent and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attaching happens in the branch
    // below.
    View root = inflater.inflate(R.layout.activity_main_city_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the ID that failed.
    // Example: if aboutDataText, aboutDataText2 and back_image are found but cardRecyclerView is
    // not, id stays at R.id.cardRecyclerView, the three found views are discarded, and coxLinear1
    // onward is never searched.
    missingId: {
      id = R.id.aboutDataText;
      TextView aboutDataText = rootView.findViewById(id);
      if (aboutDataText == null) {
        break missingId;
      }

      id = R.id.aboutDataText2;
      TextView aboutDataText2 = rootView.findViewById(id);
      if (aboutDataText2 == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.coxLinear1;
      LinearLayout coxLinear1 = rootView.findViewById(id);
      if (coxLinear1 == null) {
        break missingId;
      }

      id = R.id.coxLinear2;
      LinearLayout coxLinear2 = rootView.findViewById(id);
      if (coxLinear2 == null) {
        break missingId;
      }

      id = R.id.coxLinear3;
      LinearLayout coxLinear3 = rootView.findViewById(id);
      if (coxLinear3 == null) {
        break missingId;
      }

      id = R.id.coxLinear4;
      LinearLayout coxLinear4 = rootView.findViewById(id);
      if (coxLinear4 == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.highLightRecycle;
      RecyclerView highLightRecycle = rootView.findViewById(id);
      if (highLightRecycle == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // The MarqueeView is checked like any other view; a layout without this ID fails here before
      // reView and the remaining views are searched.
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.reView;
      RelativeLayout reView = rootView.findViewById(id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.reghtText;
      TextView reghtText = rootView.findViewById(id);
      if (reghtText == null) {
        break missingId;
      }

      id = R.id.seekEdit;
      EditText seekEdit = rootView.findViewById(id);
      if (seekEdit == null) {
        break missingId;
      }

      id = R.id.seekImage;
      ImageView seekImage = rootView.findViewById(id);
      if (seekImage == null) {
        break missingId;
      }

      id = R.id.seekLinear;
      RelativeLayout seekLinear = rootView.findViewById(id);
      if (seekLinear == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityMainCityLayoutBinding((LinearLayout) rootView, aboutDataText,
          aboutDataText2, backImage, cardRecyclerView, coxLinear1, coxLinear2, coxLinear3,
          coxLinear4, headText, highLightRecycle, marqueeView, reView, reghtText, seekEdit, seekImage,
          seekLinear);
    }
    // The numeric ID that failed is turned into its resource name, so the exception message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
