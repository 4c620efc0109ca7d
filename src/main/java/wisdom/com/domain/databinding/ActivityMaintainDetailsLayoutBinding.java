/*
 * Binds activity_maintain_details_layout to fields under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves ten ids in order, including an included header
 * that is wrapped in its own HeadViewLayoutBinding. The first null lookup ends binding with an
 * exception naming that id; otherwise one holder with final fields is returned.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import wisdom.com.domain.R;

public final class ActivityMaintainDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cuidanBu;

  @NonNull
  public final TextView feileiText;

  /**
   * Holds the header's binding, not its view; bind builds it from the view under R.id.head.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final TextView lianxirenText;

  @NonNull
  public final TextView quyuText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as a plain View, so any view class under this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView zhuangtaiText;

  private ActivityMaintainDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cuidanBu, @NonNull TextView feileiText, @NonNull HeadViewLayoutBinding head,
      @NonNull ViewPager2 imagePager, @NonNull TextView lianxirenText, @NonNull TextView quyuText,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeText, @NonNull View view,
      @NonNull TextView zhuangtaiText) {
    this.rootView = rootView;
    this.cuidanBu = cuidanBu;
    this.feileiText = feileiText;
    this.head = head;
    this.imagePager = imagePager;
    this.lianxirenText = lianxirenText;
    this.quyuText = quyuText;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.view = view;
    this.zhuangtaiText = zhuangtaiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. addView attaches afterwards
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintain_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cuidanBu;
      Button cuidanBu = rootView.findViewById(R.id.cuidanBu);
      if (cuidanBu == null) {
        break missingId;
      }

      id = R.id.feileiText;
      TextView feileiText = rootView.findViewById(R.id.feileiText);
      if (feileiText == null) {
        break missingId;
      }

      id = R.id.head;
      // Only the header's presence is checked by id here. Its binding is created at once, before
      // imagePager and the later ids are looked up.
      View head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.imagePager;
      ViewPager2 imagePager = rootView.findViewById(R.id.imagePager);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.lianxirenText;
      TextView lianxirenText = rootView.findViewById(R.id.lianxirenText);
      if (lianxirenText == null) {
        break missingId;
      }

      id = R.id.quyuText;
      TextView quyuText = rootView.findViewById(R.id.quyuText);
      if (quyuText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.zhuangtaiText;
      TextView zhuangtaiText = rootView.findViewById(R.id.zhuangtaiText);
      if (zhuangtaiText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast to LinearLayout last, so a
      // wrong root type fails only after every child is found.
      return new ActivityMaintainDetailsLayoutBinding((LinearLayout) rootView, cuidanBu,
          feileiText, binding_head, imagePager, lianxirenText, quyuText, recyclerView, timeText,
          view, zhuangtaiText);
    }
    // If both quyuText and timeText are absent, the block exits at quyuText, so only that id
    // appears, as a name of the form package:id/quyuText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
