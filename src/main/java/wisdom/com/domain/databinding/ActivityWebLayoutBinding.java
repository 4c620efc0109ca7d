/*
 * Binds the activity_web_layout layout: a RelativeLayout root holding a header, a WebView and
 * three LinearLayouts. inflate builds the layout and passes its root to bind, which finds each
 * child by id in order and wraps the header in a HeadViewLayoutBinding. Construction succeeds only
 * when all five children are present; otherwise bind throws a NullPointerException carrying the
 * missing id's resource name.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityWebLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a nested binding, so callers reach the header's views through it instead of through
   * a plain View.
   */
  @NonNull
  public final HeadViewLayoutBinding headerView;

  @NonNull
  public final LinearLayout invxteQQLinear;

  @NonNull
  public final LinearLayout invxteWXLinear;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final LinearLayout shareLinear;

  private ActivityWebLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadViewLayoutBinding headerView, @NonNull LinearLayout invxteQQLinear,
      @NonNull LinearLayout invxteWXLinear, @NonNull WebView mWebView,
      @NonNull LinearLayout shareLinear) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.invxteQQLinear = invxteQQLinear;
    this.invxteWXLinear = invxteWXLinear;
    this.mWebView = mWebView;
    this.shareLinear = shareLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching, when asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and each one overwrites id, so a failure reports exactly the
      // first absent view.
      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null
      // header.
      HeadViewLayoutBinding binding_headerView = HeadViewLayoutBinding.bind(headerView);

      id = R.id.invxteQQLinear;
      LinearLayout invxteQQLinear = rootView.findViewById(id);
      if (invxteQQLinear == null) {
        break missingId;
      }

      id = R.id.invxteWXLinear;
      LinearLayout invxteWXLinear = rootView.findViewById(id);
      if (invxteWXLinear == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.shareLinear;
      LinearLayout shareLinear = rootView.findViewById(id);
      if (shareLinear == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type fails here with
      // ClassCastException.
      return new ActivityWebLayoutBinding((RelativeLayout) rootView, binding_headerView,
          invxteQQLinear, invxteWXLinear, mWebView, shareLinear);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
