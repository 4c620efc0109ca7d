/*
 * Turns the activity_month_card_layout layout into typed view references: inflate builds the tree
 * and passes its root to bind, which finds each required child by id, wraps the head child in a
 * HeadViewLayoutBinding and then calls the private constructor. An instance exists only after
 * every required view was found, so its public fields are never null.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityMonthCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView cardList;

  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final LinearLayout listDateLinear;

  @NonNull
  public final LinearLayout notDateLinear;

  private ActivityMonthCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView cardList,
      @NonNull HeadViewLayoutBinding head, @NonNull LinearLayout listDateLinear,
      @NonNull LinearLayout notDateLinear) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.head = head;
    this.listDateLinear = listDateLinear;
    this.notDateLinear = notDateLinear;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only supplies layout parameters,
    // and adding happens below. With attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_month_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthCardLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cardList;
      ListView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.listDateLinear;
      LinearLayout listDateLinear = rootView.findViewById(id);
      if (listDateLinear == null) {
        break missingId;
      }

      id = R.id.notDateLinear;
      LinearLayout notDateLinear = rootView.findViewById(id);
      if (notDateLinear == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException even
      // when every child exists.
      return new ActivityMonthCardLayoutBinding((RelativeLayout) rootView, cardList, binding_head,
          listDateLinear, notDateLinear);
    }
    // Example: with cardList absent, id still holds that view's id, so the message ends with its
    // name in package:id/cardList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
