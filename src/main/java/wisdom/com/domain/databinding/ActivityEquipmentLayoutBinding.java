/*
 * Gives typed access to the views of activity_equipment_layout: a RecyclerView, several TextViews
 * and an included header over a RelativeLayout root. Both inflate overloads end in bind, which
 * checks seven children in a fixed order. It builds the header's nested binding as soon as that
 * view is found and throws on the first absent child. Only when all seven are present is the
 * immutable holder created.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityEquipmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitBu;

  @NonNull
  public final TextView endDateText;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so callers
   * configure the list themselves.
   */
  @NonNull
  public final RecyclerView equipmentListView;

  @NonNull
  public final HeadViewLayoutBinding headerView;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ActivityEquipmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitBu, @NonNull TextView endDateText,
      @NonNull RecyclerView equipmentListView, @NonNull HeadViewLayoutBinding headerView,
      @NonNull TextView startDateText, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.commitBu = commitBu;
    this.endDateText = endDateText;
    this.equipmentListView = equipmentListView;
    this.headerView = headerView;
    this.startDateText = startDateText;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params. Attaching is done
    // separately so bind receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_equipment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and lands on the throw below, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.commitBu;
      TextView commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.equipmentListView;
      RecyclerView equipmentListView = rootView.findViewById(id);
      if (equipmentListView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from the header's own bind surfaces
      // ahead of any later missing view here.
      HeadViewLayoutBinding binding_headerView = HeadViewLayoutBinding.bind(headerView);

      id = R.id.startDateText;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityEquipmentLayoutBinding((RelativeLayout) rootView, commitBu, endDateText,
          equipmentListView, binding_headerView, startDateText, text1, text2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, when only text2 is absent, the message ends in id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
