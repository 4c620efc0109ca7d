/*
 * Holds typed references to the four required children of the item_monitor layout, three text
 * views and the iv_next image, under a RelativeLayout root. Both inflate overloads build the view
 * tree and then go through bind, so every instance has passed the same lookup checks. The fields
 * are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ItemMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView equipmentTypeName;

  @NonNull
  public final ImageView ivNext;

  private ItemMonitorBinding(@NonNull RelativeLayout rootView, @NonNull TextView communityName,
      @NonNull TextView equipmentName, @NonNull TextView equipmentTypeName,
      @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.communityName = communityName;
    this.equipmentName = equipmentName;
    this.equipmentTypeName = equipmentTypeName;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment, if asked for, happens through
    // addView just below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so if communityName exists but
    // equipmentName does not, id still holds R.id.equipmentName when the block is left and that
    // name goes into the exception.
    missingId: {
      id = R.id.communityName;
      TextView communityName = rootView.findViewById(id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.equipmentName;
      TextView equipmentName = rootView.findViewById(id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.equipmentTypeName;
      TextView equipmentTypeName = rootView.findViewById(id);
      if (equipmentTypeName == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemMonitorBinding((RelativeLayout) rootView, communityName, equipmentName,
          equipmentTypeName, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
