/*
 * Binds the arrearage_list_item layout: a LinearLayout root with two TextViews. inflate builds the
 * layout and forwards its root to bind, which looks up both children by id and throws a
 * NullPointerException naming the first missing one.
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

public final class ArrearageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneText;

  @NonNull
  public final TextView title;

  private ArrearageListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView moneText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.moneText = moneText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrearageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrearage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants and returns null for an absent id, which is
   * what each check below tests.
   */
  @NonNull
  public static ArrearageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the error names mone_text and the title lookup never runs.
      id = R.id.mone_text;
      TextView moneText = rootView.findViewById(id);
      if (moneText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; both children are known non-null here.
      return new ArrearageListItemBinding((LinearLayout) rootView, moneText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
