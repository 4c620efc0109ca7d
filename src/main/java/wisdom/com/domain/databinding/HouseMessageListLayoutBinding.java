/*
 * Holds the inflated house_message_list_layout tree: a LinearLayout root with four TextViews and
 * one ImageView. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child by id in declaration order and keeps them in final fields, so later reads need no search.
 * A missing child makes bind throw instead of returning a partial object.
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

public final class HouseMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communityNameText;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView customerTypeNameText;

  @NonNull
  public final TextView housePathText;

  private HouseMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityNameText, @NonNull ImageView customerImage,
      @NonNull TextView customerNameText, @NonNull TextView customerTypeNameText,
      @NonNull TextView housePathText) {
    this.rootView = rootView;
    this.communityNameText = communityNameText;
    this.customerImage = customerImage;
    this.customerNameText = customerNameText;
    this.customerTypeNameText = customerTypeNameText;
    this.housePathText = housePathText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached, so the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, and that root is the view bind expects. The explicit addView afterwards gives the
    // same attachment when it is asked for.
    View root = inflater.inflate(R.layout.house_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseMessageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set. For example,
    // if customerTypeNameText is absent, three views are found and discarded, and the message
    // names customerTypeNameText.
    missingId: {
      id = R.id.communityNameText;
      TextView communityNameText = rootView.findViewById(id);
      if (communityNameText == null) {
        break missingId;
      }

      id = R.id.customerImage;
      ImageView customerImage = rootView.findViewById(id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = rootView.findViewById(id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.customerTypeNameText;
      TextView customerTypeNameText = rootView.findViewById(id);
      if (customerTypeNameText == null) {
        break missingId;
      }

      id = R.id.housePathText;
      TextView housePathText = rootView.findViewById(id);
      if (housePathText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new HouseMessageListLayoutBinding((LinearLayout) rootView, communityNameText,
          customerImage, customerNameText, customerTypeNameText, housePathText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
