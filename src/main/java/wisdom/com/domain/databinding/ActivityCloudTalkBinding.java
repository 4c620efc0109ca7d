/*
 * Binds the activity_cloud_talk layout, a LinearLayout root holding two RelativeLayout containers
 * and two text views, with no included layouts. inflate builds the tree and passes its root to
 * bind. bind finds the four children by id in a fixed order and stores them in final fields behind
 * getRoot.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityCloudTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callRelative;

  @NonNull
  public final RelativeLayout monitorRelative;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ActivityCloudTalkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callRelative, @NonNull RelativeLayout monitorRelative,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.callRelative = callRelative;
    this.monitorRelative = monitorRelative;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout parameters. The root is
    // attached below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go callRelative, monitorRelative, textView1, textView2, and the first null ends the
    // block. For example, if monitorRelative and textView2 are missing, id is left at
    // R.id.monitorRelative and only that name is reported.
    missingId: {
      id = R.id.callRelative;
      RelativeLayout callRelative = (RelativeLayout) rootView.findViewById(id);
      if (callRelative == null) {
        break missingId;
      }

      id = R.id.monitorRelative;
      RelativeLayout monitorRelative = (RelativeLayout) rootView.findViewById(id);
      if (monitorRelative == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; binding a view of another type throws
      // ClassCastException here, after all four lookups succeed.
      return new ActivityCloudTalkBinding((LinearLayout) rootView, callRelative, monitorRelative,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, so id is an id that was looked up and not found. getResourceName
    // gives its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
