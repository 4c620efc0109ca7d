/*
 * Gives typed, non-null handles to the views of the activity_person_layout resource, including a
 * nested binding for the included head view. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required id under the root in a fixed order and hands the results to the private constructor.
 * The instance only holds references, so the views read through it are the same objects shown on
 * screen.
 */
package wisdom.com.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wisdom.com.domain.R;

public final class ActivityPersonLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by HeadViewLayoutBinding.bind from the view with id head, not a raw
   * View.
   */
  @NonNull
  public final HeadViewLayoutBinding head;

  @NonNull
  public final LinearLayout inoutNicknameLinear;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout personInfoLinear;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout roomCommunityLinear;

  @NonNull
  public final LinearLayout roomNumberLinear;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final LinearLayout sexNumberLinear;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so every instance comes from bind, which null-checks each of these arguments before
   * calling it.
   */
  private ActivityPersonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayoutBinding head, @NonNull LinearLayout inoutNicknameLinear,
      @NonNull TextView nickNameTv, @NonNull LinearLayout personInfoLinear,
      @NonNull TextView phoneText, @NonNull LinearLayout roomCommunityLinear,
      @NonNull LinearLayout roomNumberLinear, @NonNull ImageView selectImg,
      @NonNull LinearLayout sexNumberLinear, @NonNull TextView sexText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.head = head;
    this.inoutNicknameLinear = inoutNicknameLinear;
    this.nickNameTv = nickNameTv;
    this.personInfoLinear = personInfoLinear;
    this.phoneText = phoneText;
    this.roomCommunityLinear = roomCommunityLinear;
    this.roomNumberLinear = roomNumberLinear;
    this.selectImg = selectImg;
    this.sexNumberLinear = sexNumberLinear;
    this.sexText = sexText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps inflate
    // from attaching. Attachment happens below only when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each step stores its id before the lookup, so a break leaves id
    // holding the first missing view and skips all later lookups. For example, if nick_name_tv is
    // absent, head and inout_nickname_linear are found, the block exits at nick_name_tv, and the
    // exception below names that id.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadViewLayoutBinding binding_head = HeadViewLayoutBinding.bind(head);

      id = R.id.inout_nickname_linear;
      // findViewById searches rootView and its descendants. A view found under this id but not a
      // LinearLayout throws ClassCastException at this assignment instead of reaching the null
      // check.
      LinearLayout inoutNicknameLinear = rootView.findViewById(id);
      if (inoutNicknameLinear == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.person_info_linear;
      LinearLayout personInfoLinear = rootView.findViewById(id);
      if (personInfoLinear == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.room_community_linear;
      LinearLayout roomCommunityLinear = rootView.findViewById(id);
      if (roomCommunityLinear == null) {
        break missingId;
      }

      id = R.id.room_number_linear;
      LinearLayout roomNumberLinear = rootView.findViewById(id);
      if (roomNumberLinear == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.sex_number_linear;
      LinearLayout sexNumberLinear = rootView.findViewById(id);
      if (sexNumberLinear == null) {
        break missingId;
      }

      id = R.id.sexText;
      TextView sexText = rootView.findViewById(id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here even after every
      // child was found.
      return new ActivityPersonLayoutBinding((LinearLayout) rootView, binding_head,
          inoutNicknameLinear, nickNameTv, personInfoLinear, phoneText, roomCommunityLinear,
          roomNumberLinear, selectImg, sexNumberLinear, sexText, userNameText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
