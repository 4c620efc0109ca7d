/*
 * Holds typed references to the views of the about screen's layout. inflate inflates
 * R.layout.activity_about_layout, adds it to the parent when asked and passes the root to bind.
 * bind finds each required view by id and binds the included head view through
 * HeadViewLayoutBinding. A missing view ends the lookups early and throws a NullPointerException
 * naming its resource, so removing or renaming one of these ids in the layout fails at bind time.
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

public final class ActivityAboutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gsText;

  @NonNull
  public final HeadViewLayoutBinding headView;

  @NonNull
  public final TextView kefuText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView userPrivacyPolicyText;

  @NonNull
  public final TextView versionText;

  private ActivityAboutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gsText,
      @NonNull HeadViewLayoutBinding headView, @NonNull TextView kefuText,
      @NonNull TextView userAgreementText, @NonNull TextView userPrivacyPolicyText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.gsText = gsText;
    this.headView = headView;
    this.kefuText = kefuText;
    this.userAgreementText = userAgreementText;
    this.userPrivacyPolicyText = userPrivacyPolicyText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always gets the layout's own root
    // rather than the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gsText;
      TextView gsText = rootView.findViewById(id);
      if (gsText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_headView = HeadViewLayoutBinding.bind(headView);

      id = R.id.kefuText;
      TextView kefuText = rootView.findViewById(id);
      if (kefuText == null) {
        break missingId;
      }

      id = R.id.userAgreementText;
      TextView userAgreementText = rootView.findViewById(id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.userPrivacyPolicyText;
      TextView userPrivacyPolicyText = rootView.findViewById(id);
      if (userPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityAboutLayoutBinding((LinearLayout) rootView, gsText, binding_headView,
          kefuText, userAgreementText, userPrivacyPolicyText, versionText);
    }
    // getResourceName turns the int id into a full name; a missing versionText gives a message
    // ending in "id/versionText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
