/*
 * Turns the activity_nick_layout layout into typed references to its head section and the
 * input_nick_name EditText. inflate creates the tree and hands the root to bind, which checks head
 * first, then the text field, and only then calls the private constructor, so a finished binding
 * holds no null field.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityNickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final EditText inputNickName;

  private ActivityNickLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayoutBinding head, @NonNull EditText inputNickName) {
    this.rootView = rootView;
    this.head = head;
    this.inputNickName = inputNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always sees this layout's own root; parent,
    // when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_nick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.input_nick_name;
      EditText inputNickName = rootView.findViewById(id);
      if (inputNickName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityNickLayoutBinding((LinearLayout) rootView, binding_head, inputNickName);
    }
    // If both views are absent, only head is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
