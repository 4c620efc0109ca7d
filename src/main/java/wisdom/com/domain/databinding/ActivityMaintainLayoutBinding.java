/*
 * Binds activity_maintain_layout under a RelativeLayout root, including a SpringView from
 * com.liaoinstan.springview and an included header held as its own HeadViewLayoutBinding. inflate
 * creates the tree and hands it to bind. bind checks twelve ids in order, with the header first,
 * and throws naming the first absent one; otherwise it returns a holder with final fields.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;

import wisdom.com.domain.R;

public final class ActivityMaintainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made from the view under R.id.headView, not the view itself.
   */
  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final Button saveBu;

  /**
   * Typed with the external SpringView class, so the layout must place that class or a subclass
   * under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpringView springView;

  /**
   * The seven TextViews text1 to text7 map to ids of the same names, and bind checks each one
   * separately.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  private ActivityMaintainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadViewLayoutBinding headView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relatives, @NonNull Button saveBu, @NonNull SpringView springView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.relatives = relatives;
    this.saveBu = saveBu;
    this.springView = springView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the bound view is the layout's own root. addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.headView;
      // Checked first, so a missing header is reported before any other view; its binding is then
      // created straight away.
      View headView = rootView.findViewById(R.id.headView);
      if (headView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relatives;
      RelativeLayout relatives = rootView.findViewById(R.id.relatives);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.saveBu;
      Button saveBu = rootView.findViewById(R.id.saveBu);
      if (saveBu == null) {
        break missingId;
      }

      // The generic findViewById takes SpringView from the local's type, so a mismatched view
      // class throws ClassCastException here instead of taking the missing-id path.
      id = R.id.springView;
      SpringView springView = rootView.findViewById(R.id.springView);
      if (springView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(R.id.text6);
      if (text6 == null) {
        break missingId;
      }

      // Last of the twelve checks; the holder is built only when it passes.
      id = R.id.text7;
      TextView text7 = rootView.findViewById(R.id.text7);
      if (text7 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all children are found, so a root of
      // another type fails with ClassCastException only once every id exists.
      return new ActivityMaintainLayoutBinding((RelativeLayout) rootView, binding_headView,
          recyclerView, relatives, saveBu, springView, text1, text2, text3, text4, text5, text6,
          text7);
    }
    // For example, a layout lacking text4 passes the checks from headView through text3 and then
    // throws with a message naming text4 as package:id/text4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
