/*
 * Binds the base_load_empty_layout layout, whose LinearLayout root has no child views looked up by
 * id. inflate builds the layout and passes the root to bind, which only checks it and casts it.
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

public final class BaseLoadEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseLoadEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_load_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard, and it gives a null root a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new BaseLoadEmptyLayoutBinding((LinearLayout) rootView);
  }
}
