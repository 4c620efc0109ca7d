/*
 * Gives typed access to the maintain_track_item_view tree: a LinearLayout root with one
 * LinearLayout, one RelativeLayout, one ImageView, four TextViews and a view stored as a plain
 * View. inflate builds the tree and passes it to bind. bind resolves eight ids in order and calls
 * the private constructor only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MaintainTrackItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View lins;

  @NonNull
  public final TextView reportCreateDate;

  @NonNull
  public final TextView reportCreateUserName;

  @NonNull
  public final TextView reportOperateRemark;

  @NonNull
  public final TextView reportOptTypeName;

  @NonNull
  public final LinearLayout reportTrackLayout;

  @NonNull
  public final ImageView reportTrackTypeImg;

  @NonNull
  public final RelativeLayout trackRelative;

  private MaintainTrackItemViewBinding(@NonNull LinearLayout rootView, @NonNull View lins,
      @NonNull TextView reportCreateDate, @NonNull TextView reportCreateUserName,
      @NonNull TextView reportOperateRemark, @NonNull TextView reportOptTypeName,
      @NonNull LinearLayout reportTrackLayout, @NonNull ImageView reportTrackTypeImg,
      @NonNull RelativeLayout trackRelative) {
    this.rootView = rootView;
    this.lins = lins;
    this.reportCreateDate = reportCreateDate;
    this.reportCreateUserName = reportCreateUserName;
    this.reportOperateRemark = reportOperateRemark;
    this.reportOptTypeName = reportOptTypeName;
    this.reportTrackLayout = reportTrackLayout;
    this.reportTrackTypeImg = reportTrackTypeImg;
    this.trackRelative = trackRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainTrackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainTrackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, while a non-null
    // parent still provides layout parameters. A true attachToParent then adds the root explicitly
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.maintain_track_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainTrackItemViewBinding bind(@NonNull View rootView) {
    // Tracks the identifier being resolved; findViewById searches the root and all its descendants
    // and returns null when nothing matches.
    int id;
    missingId: {
      id = R.id.lins;
      View lins = rootView.findViewById(id);
      if (lins == null) {
        break missingId;
      }

      // The field names drop the underscores of these resource ids; for example, report_createDate
      // becomes reportCreateDate.
      id = R.id.report_createDate;
      TextView reportCreateDate = rootView.findViewById(id);
      if (reportCreateDate == null) {
        break missingId;
      }

      id = R.id.report_createUserName;
      TextView reportCreateUserName = rootView.findViewById(id);
      if (reportCreateUserName == null) {
        break missingId;
      }

      id = R.id.report_operateRemark;
      TextView reportOperateRemark = rootView.findViewById(id);
      if (reportOperateRemark == null) {
        break missingId;
      }

      id = R.id.report_optTypeName;
      TextView reportOptTypeName = rootView.findViewById(id);
      if (reportOptTypeName == null) {
        break missingId;
      }

      id = R.id.report_track_layout;
      LinearLayout reportTrackLayout = rootView.findViewById(id);
      if (reportTrackLayout == null) {
        break missingId;
      }

      id = R.id.report_track_type_img;
      ImageView reportTrackTypeImg = rootView.findViewById(id);
      if (reportTrackTypeImg == null) {
        break missingId;
      }

      id = R.id.track_relative;
      RelativeLayout trackRelative = rootView.findViewById(id);
      if (trackRelative == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new MaintainTrackItemViewBinding((LinearLayout) rootView, lins, reportCreateDate,
          reportCreateUserName, reportOperateRemark, reportOptTypeName, reportTrackLayout,
          reportTrackTypeImg, trackRelative);
    }
    // Example: if lins and report_createDate are found but report_createUserName is absent, id is
    // R.id.report_createUserName and the message ends in id/report_createUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
