/*
 * Holds typed references to the views in R.layout.activity_arrearage_layout: a data panel with
 * four text views, a shared header, a ListView and an image view. inflate inflates the layout
 * without letting the inflater attach it, adds it to the parent when asked and hands the root to
 * bind. bind looks up each view by id in a fixed order and binds the header through
 * HeadViewLayoutBinding. On the first lookup that returns null it leaves the labelled block and
 * throws a NullPointerException naming that id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityArrearageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrearageDataLayout;

  @NonNull
  public final TextView arrearageDateText;

  @NonNull
  public final TextView arrearageHomeText;

  @NonNull
  public final TextView arrearageMianjiText;

  @NonNull
  public final TextView arrearageMoneText;

  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageView nullImage;

  private ActivityArrearageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrearageDataLayout, @NonNull TextView arrearageDateText,
      @NonNull TextView arrearageHomeText, @NonNull TextView arrearageMianjiText,
      @NonNull TextView arrearageMoneText, @NonNull HeadViewLayoutBinding head,
      @NonNull ListView list, @NonNull ImageView nullImage) {
    this.rootView = rootView;
    this.arrearageDataLayout = arrearageDataLayout;
    this.arrearageDateText = arrearageDateText;
    this.arrearageHomeText = arrearageHomeText;
    this.arrearageMianjiText = arrearageMianjiText;
    this.arrearageMoneText = arrearageMoneText;
    this.head = head;
    this.list = list;
    this.nullImage = nullImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrearageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrearageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_arrearage_layout, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrearageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.arrearage_data_layout;
      // findViewById's result is cast to the declared type, so an id that names a view of another
      // type throws ClassCastException instead of failing the null check.
      LinearLayout arrearageDataLayout = rootView.findViewById(id);
      if (arrearageDataLayout == null) {
        break missingId;
      }

      id = R.id.arrearage_date_text;
      TextView arrearageDateText = rootView.findViewById(id);
      if (arrearageDateText == null) {
        break missingId;
      }

      id = R.id.arrearage_home_text;
      TextView arrearageHomeText = rootView.findViewById(id);
      if (arrearageHomeText == null) {
        break missingId;
      }

      id = R.id.arrearage_mianji_text;
      TextView arrearageMianjiText = rootView.findViewById(id);
      if (arrearageMianjiText == null) {
        break missingId;
      }

      id = R.id.arrearage_mone_text;
      TextView arrearageMoneText = rootView.findViewById(id);
      if (arrearageMoneText == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the remaining lookups run.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nullImage;
      ImageView nullImage = rootView.findViewById(id);
      if (nullImage == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded; the root is cast to LinearLayout and
      // throws ClassCastException if the layout's root is another type.
      return new ActivityArrearageLayoutBinding((LinearLayout) rootView, arrearageDataLayout,
          arrearageDateText, arrearageHomeText, arrearageMianjiText, arrearageMoneText, binding_head,
          list, nullImage);
    }
    // For example, a layout without arrearage_date_text stops at that lookup and the message ends
    // in "id/arrearage_date_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
