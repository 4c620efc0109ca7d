/*
 * Binds the house-detail layout, whose root is a LinearLayout, to typed fields for its text views,
 * the CustomeGridView, a divider view and a nested header binding. inflate produces the view tree
 * and delegates to bind, which checks eight ids in a fixed order. The first missing id ends the
 * lookups with a NullPointerException naming it. Only a complete set reaches the private
 * constructor, so every field of a returned instance is non-null.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;
import wisdom.com.domain.view.CustomeGridView;

public final class ActivityHouseDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final CustomeGridView gview;

  @NonNull
  public final HeadViewLayoutBinding head;

  /**
   * Declared as a plain View, so any widget type under R.id.lineView satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView staticText;

  /**
   * Five parameters are TextViews, so the argument order in bind must match this list exactly; a
   * swap compiles but binds the wrong views.
   */
  private ActivityHouseDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutText, @NonNull TextView context, @NonNull TextView contextText,
      @NonNull CustomeGridView gview, @NonNull HeadViewLayoutBinding head, @NonNull View lineView,
      @NonNull TextView mainText, @NonNull TextView staticText) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.context = context;
    this.contextText = contextText;
    this.gview = gview;
    this.head = head;
    this.lineView = lineView;
    this.mainText = mainText;
    this.staticText = staticText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root; attaching,
    // when asked, is done separately through addView.
    View root = inflater.inflate(R.layout.activity_house_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.contextText;
      TextView contextText = rootView.findViewById(id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.gview;
      // The generic findViewById result is cast to CustomeGridView on assignment, so a different
      // widget type here throws ClassCastException.
      CustomeGridView gview = rootView.findViewById(id);
      if (gview == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs only after the null check, and before the remaining lookups. If a later view is
      // missing, this binding is discarded along with everything else.
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.staticText;
      TextView staticText = rootView.findViewById(id);
      if (staticText == null) {
        break missingId;
      }

      return new ActivityHouseDetailLayoutBinding((LinearLayout) rootView, aboutText, context,
          contextText, gview, binding_head, lineView, mainText, staticText);
    }
    // Example: if gview is absent, aboutText, context and contextText were found first, id equals
    // R.id.gview, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
