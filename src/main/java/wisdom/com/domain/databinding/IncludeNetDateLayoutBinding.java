/*
 * Wraps the include_net_date_layout root, a LinearLayout, with no child views to resolve. Both
 * inflate overloads lead to bind, which only checks the root for null and casts it.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class IncludeNetDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNetDateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_net_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNetDateLayoutBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, but Java callers can still pass null. A null is rejected
    // here with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException.
    return new IncludeNetDateLayoutBinding((LinearLayout) rootView);
  }
}
