/*
 * Binds the arrearage_dialog_view layout, whose RelativeLayout root holds a ProgressBar, a
 * TextView, an inner RelativeLayout and an ImageView. inflate creates the layout and hands its
 * root to bind; bind resolves the four children by id in a fixed order and either returns a holder
 * with all of them or throws a NullPointerException naming the first id it could not find.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ArrearageDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final TextView processBarText;

  @NonNull
  public final RelativeLayout processRelative;

  @NonNull
  public final ImageView progress;

  private ArrearageDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar processBar, @NonNull TextView processBarText,
      @NonNull RelativeLayout processRelative, @NonNull ImageView progress) {
    this.rootView = rootView;
    this.processBar = processBar;
    this.processBarText = processBarText;
    this.processRelative = processRelative;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearageDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrearageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the optional addView that
    // follows needs that parent to be non-null.
    View root = inflater.inflate(R.layout.arrearage_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearageDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this block on null, skipping the return and landing on the
    // exception.
    missingId: {
      id = R.id.processBar;
      ProgressBar processBar = rootView.findViewById(id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.processBar_text;
      TextView processBarText = rootView.findViewById(id);
      if (processBarText == null) {
        break missingId;
      }

      // This inner RelativeLayout is looked up as a descendant of the root, not as the root
      // itself, and must exist in the layout.
      id = R.id.process_relative;
      RelativeLayout processRelative = rootView.findViewById(id);
      if (processRelative == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for the
      // cast to hold.
      return new ArrearageDialogViewBinding((RelativeLayout) rootView, processBar, processBarText,
          processRelative, progress);
    }
    // id still holds the lookup that failed, e.g. the progress ImageView's id if only that one was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
