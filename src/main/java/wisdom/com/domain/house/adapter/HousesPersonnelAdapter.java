/*
 * Binds a list of Personnel to rows showing a Glide-loaded head image, the name with a
 * customer-type label, a sex icon, the phone number and a nickname. Rows with customerType 1 hide
 * the tools image. Other rows show the tools image in one of two modes chosen by isOpen. When
 * open, it shows a settings icon whose click forwards the row's Personnel to the registered
 * PersonnelListener. Otherwise it shows a phone icon whose click starts a call to that person's
 * mobile. setOpen only changes a field and does not redraw, so rows already on screen keep their
 * mode until they are bound again.
 */
package wisdom.com.domain.house.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.house.base.Personnel;
import wisdom.com.domain.house.view.CircleImageView;

public class HousesPersonnelAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<Personnel> data;

    public HousesPersonnelAdapter(Activity activity, ArrayList<Personnel> data) {
        this.activity = activity;
        this.data = data;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Read only inside getView, so each row takes its mode at bind time.
     */
    private boolean isOpen = false;

    public void setOpen(boolean open) {
        this.isOpen = open;

    }

    /**
     * Read at click time by UpdateHouser, so it may be set after rows are bound; while it is null,
     * settings clicks do nothing.
     */
    private PersonnelListener listener;

    public void setListener(PersonnelListener listener) {
        this.listener = listener;

    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHendel hendel;
        if (view == null) {
            hendel = new ViewHendel();
            view = LayoutInflater.from(activity).inflate(R.layout.house_personnel_list_layout, null);
            hendel.phoneText = view.findViewById(R.id.phoneText);
            hendel.nameText = view.findViewById(R.id.nameText);
            hendel.userNameText = view.findViewById(R.id.userNameText);
            hendel.headImage = view.findViewById(R.id.headImage);
            hendel.toolsImage = view.findViewById(R.id.toolsImage);
            hendel.sexImage = view.findViewById(R.id.sexImage);
            view.setTag(hendel);
        } else {
            hendel = (ViewHendel) view.getTag();
        }
        Personnel personnel = data.get(position);
        Glide.with(activity).load(personnel.head_pic).into(hendel.headImage);
        // The label comes from getCustomerTypeName; for example, customerName "X" with
        // customerType 2 gives "X (租户)".
        hendel.userNameText.setText(personnel.customerName + " (" + getCustomerTypeName(personnel.customerType) + ")");
        // Values other than 1 and 2 hide the icon with GONE, which also removes its space from the
        // row.
        if (personnel.sex == 1) {
            hendel.sexImage.setVisibility(View.VISIBLE);
            hendel.sexImage.setImageResource(R.drawable.sex_nan_image);
        } else if (personnel.sex == 2) {
            hendel.sexImage.setVisibility(View.VISIBLE);
            hendel.sexImage.setImageResource(R.drawable.sex_nv_image);
        } else {
            hendel.sexImage.setVisibility(View.GONE);
        }
        // Java string concatenation turns a null mobile into the text "null" after the prefix.
        hendel.phoneText.setText("手机号码" + personnel.mobile);
        hendel.nameText.setText(personnel.nick);
        // Each branch sets visibility, background and click listener again, because a recycled row
        // may carry the other mode's icon and listener.
        if (personnel.customerType == 1) {
            hendel.toolsImage.setVisibility(View.GONE);
        } else {
            if (isOpen) {
                hendel.toolsImage.setVisibility(View.VISIBLE);
                hendel.toolsImage.setBackgroundResource(R.drawable.settion_image);
                // A new listener is made on each bind, capturing this row's Personnel and
                // replacing the previous row's listener.
                hendel.toolsImage.setOnClickListener(new UpdateHouser(personnel));
            } else {
                hendel.toolsImage.setVisibility(View.VISIBLE);
                hendel.toolsImage.setBackgroundResource(R.drawable.personnel_phone_image);
                hendel.toolsImage.setOnClickListener(new OnPhoneListener(personnel));

            }
        }
        return view;
    }

    /**
     * Maps customerType codes to labels; both 1 and 4 give "业主", and every other code, including
     * Personnel's default 0, gives "其他".
     */
    private String getCustomerTypeName(int memType) {
        switch (memType) {
            case 1:
                return "业主";
            case 2:
                return "租户";
            case 3:
                return "住户";
            case 4:
                return "业主";
            default:
                return "其他";
        }
    }

    class ViewHendel {
        CircleImageView headImage;
        TextView userNameText;
        TextView phoneText;
        TextView nameText;
        ImageView toolsImage;
        ImageView sexImage;
    }

    /**
     * Hands its captured Personnel to the adapter's listener when the settings icon is tapped.
     */
    class UpdateHouser implements View.OnClickListener {
        Personnel houses;

        UpdateHouser(Personnel houses) {
            this.houses = houses;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(houses);
            }
        }
    }

    class OnPhoneListener implements View.OnClickListener {
        Personnel houses;

        OnPhoneListener(Personnel houses) {
            this.houses = houses;

        }

        @Override
        public void onClick(View v) {
            // ACTION_CALL dials at once and needs the CALL_PHONE permission. Without it the
            // dialer opens with the number instead.
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Builds a tel: URI from the captured mobile; a null mobile gives "tel:null".
            Uri data = Uri.parse("tel:" + houses.mobile);
            intent.setData(data);
            try {
                activity.startActivity(intent);
            } catch (SecurityException e) {
                // setAction returns the same intent, so the tel: data set above is kept for the
                // dial screen.
                activity.startActivity(intent.setAction(Intent.ACTION_DIAL));
            }
        }
    }

    /**
     * Called with the tapped row's Personnel, only in open mode and only for rows whose
     * customerType is not 1.
     */
    public interface PersonnelListener {
        void onClick(Personnel personnel);
    }

}
