/*
 * Binds the NestedScrollView root of main_left_layout and seven LinearLayouts found beneath it to
 * final fields, so callers can attach behaviour to each row without searching the tree. inflate
 * builds the tree and passes its root to bind. bind looks up the seven ids in a fixed order and
 * either builds the instance or throws naming the first id not found.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class MainLeftLayoutBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot(). Its type fixes what the layout's root must be,
   * because bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fxiangLinear;

  @NonNull
  public final LinearLayout homeMannageLinear;

  @NonNull
  public final LinearLayout payLogLinear;

  @NonNull
  public final LinearLayout qianfeiLinear;

  @NonNull
  public final LinearLayout shenhuoFromLinear;

  @NonNull
  public final LinearLayout shezhiLinear;

  @NonNull
  public final LinearLayout yijianLinear;

  private MainLeftLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fxiangLinear, @NonNull LinearLayout homeMannageLinear,
      @NonNull LinearLayout payLogLinear, @NonNull LinearLayout qianfeiLinear,
      @NonNull LinearLayout shenhuoFromLinear, @NonNull LinearLayout shezhiLinear,
      @NonNull LinearLayout yijianLinear) {
    this.rootView = rootView;
    this.fxiangLinear = fxiangLinear;
    this.homeMannageLinear = homeMannageLinear;
    this.payLogLinear = payLogLinear;
    this.qianfeiLinear = qianfeiLinear;
    this.shenhuoFromLinear = shenhuoFromLinear;
    this.shezhiLinear = shezhiLinear;
    this.yijianLinear = yijianLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLeftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is overwritten before every lookup, so breaking out leaves it holding the first missing
    // id. For example, if only payLogLinear is absent, id ends as R.id.payLogLinear.
    missingId: {
      id = R.id.fxiangLinear;
      LinearLayout fxiangLinear = rootView.findViewById(id);
      if (fxiangLinear == null) {
        break missingId;
      }

      id = R.id.homeMannageLinear;
      LinearLayout homeMannageLinear = rootView.findViewById(id);
      if (homeMannageLinear == null) {
        break missingId;
      }

      id = R.id.payLogLinear;
      LinearLayout payLogLinear = rootView.findViewById(id);
      if (payLogLinear == null) {
        break missingId;
      }

      id = R.id.qianfeiLinear;
      LinearLayout qianfeiLinear = rootView.findViewById(id);
      if (qianfeiLinear == null) {
        break missingId;
      }

      id = R.id.shenhuoFromLinear;
      LinearLayout shenhuoFromLinear = rootView.findViewById(id);
      if (shenhuoFromLinear == null) {
        break missingId;
      }

      id = R.id.shezhiLinear;
      LinearLayout shezhiLinear = rootView.findViewById(id);
      if (shezhiLinear == null) {
        break missingId;
      }

      id = R.id.yijianLinear;
      LinearLayout yijianLinear = rootView.findViewById(id);
      if (yijianLinear == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The cast throws ClassCastException if the
      // bound root is not a NestedScrollView.
      return new MainLeftLayoutBinding((NestedScrollView) rootView, fxiangLinear, homeMannageLinear,
          payLogLinear, qianfeiLinear, shenhuoFromLinear, shezhiLinear, yijianLinear);
    }
    // getResourceName converts the stored id to its package:id/name form, so the
    // NullPointerException message names the XML id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
