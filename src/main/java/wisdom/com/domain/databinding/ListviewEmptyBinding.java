/*
 * Wraps the listview_empty layout, a LinearLayout root with the global_load_and_empty icon and
 * text children. Inflate produces the tree and hands it to bind, which requires both children and
 * builds the instance from them, or throws naming whichever is missing first.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ListviewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView globalLoadAndEmptyIcon;

  @NonNull
  public final TextView globalLoadAndEmptyText;

  private ListviewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView globalLoadAndEmptyIcon, @NonNull TextView globalLoadAndEmptyText) {
    this.rootView = rootView;
    this.globalLoadAndEmptyIcon = globalLoadAndEmptyIcon;
    this.globalLoadAndEmptyText = globalLoadAndEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than
    // parent, which is what bind must receive; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.listview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The icon is looked up before the text; with neither present, id stays at
    // R.id.global_load_and_empty_icon and the text lookup never runs.
    missingId: {
      id = R.id.global_load_and_empty_icon;
      ImageView globalLoadAndEmptyIcon = rootView.findViewById(id);
      if (globalLoadAndEmptyIcon == null) {
        break missingId;
      }

      id = R.id.global_load_and_empty_text;
      TextView globalLoadAndEmptyText = rootView.findViewById(id);
      if (globalLoadAndEmptyText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListviewEmptyBinding((LinearLayout) rootView, globalLoadAndEmptyIcon,
          globalLoadAndEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
