/*
 * Wraps the item_talkback_record layout: a LinearLayout root with location, status image, status
 * text, RoundAngle15ImageView and time children. The inflate overloads produce the tree and pass
 * it to bind, which finds the five children in turn. It builds the instance only when none is
 * missing and otherwise throws, naming the first absent ID.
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
import wisdom.com.domain.main.widget.RoundAngle15ImageView;

public final class ItemTalkbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final ImageView itemStatusImage;

  @NonNull
  public final TextView itemStatusText;

  @NonNull
  public final RoundAngle15ImageView itemTalkbackImage;

  @NonNull
  public final TextView itemTime;

  private ItemTalkbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLocation, @NonNull ImageView itemStatusImage,
      @NonNull TextView itemStatusText, @NonNull RoundAngle15ImageView itemTalkbackImage,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemLocation = itemLocation;
    this.itemStatusImage = itemStatusImage;
    this.itemStatusText = itemStatusText;
    this.itemTalkbackImage = itemTalkbackImage;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done with addView below, so the parent only
    // informs layout parameters here; a null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_talkback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkbackRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks follow the field order itemLocation, itemStatusImage, itemStatusText,
    // itemTalkbackImage, itemTime; if the third and fifth are both absent, the block is left at
    // itemStatusText and itemTime is never looked up.
    missingId: {
      id = R.id.itemLocation;
      TextView itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.itemStatusImage;
      ImageView itemStatusImage = rootView.findViewById(id);
      if (itemStatusImage == null) {
        break missingId;
      }

      id = R.id.itemStatusText;
      TextView itemStatusText = rootView.findViewById(id);
      if (itemStatusText == null) {
        break missingId;
      }

      id = R.id.itemTalkbackImage;
      RoundAngle15ImageView itemTalkbackImage = rootView.findViewById(id);
      if (itemTalkbackImage == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Every argument is non-null by this point, which is what lets the fields carry @NonNull;
      // the root is cast, so it must be a LinearLayout.
      return new ItemTalkbackRecordBinding((LinearLayout) rootView, itemLocation, itemStatusImage,
          itemStatusText, itemTalkbackImage, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
