/*
 * Holds typed references to the tab bar and pager in R.layout.activity_all_talkback_list. inflate
 * inflates the layout without attaching it, optionally adds it to the parent and calls bind. bind
 * looks up both views by id and throws a NullPointerException naming the first one not found.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import wisdom.com.domain.R;

public final class ActivityAllTalkbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpPage;

  private ActivityAllTalkbackListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTalkbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent is false and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTalkbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_talkback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTalkbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The pager's id is vp_page even though its field is vpPage.
      id = R.id.vp_page;
      ViewPager vpPage = rootView.findViewById(id);
      if (vpPage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityAllTalkbackListBinding((LinearLayout) rootView, tabLayout, vpPage);
    }
    // id still holds the failed lookup's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
