/*
 * Parcelable record of one house: province, city, area and community codes and names, ids,
 * customer type and owner contact strings. The Parcel constructor and writeToParcel copy the same
 * nineteen fields in the same order, and CREATOR relies on that to rebuild an instance on the
 * receiving side.
 */
package wisdom.com.domain.base;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseInfoBean implements Parcelable {

	public String houseId;
	public String defaultFlag;
	public String provinceCode;
	public String cityCode;
	public String userHouseId;
	public String userId;
	public String customerName;
	public String custHouseId;
	
	public String customerTypeName;
	public String areaCode;
	public int customerType;
	public String cityName;
	public String areaName;
	public String communityName;
	public String provinceName;
	public String communityId;
	public String housePath;
	
	
	public String ownerMobile;
	public String ownerName;

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them. A Parcel carries no
	 * field names, so adding or moving a field in only one of the two methods shifts every later
	 * value onto the wrong field.
	 */
	protected HouseInfoBean(Parcel in) {
		houseId = in.readString();
		defaultFlag = in.readString();
		provinceCode = in.readString();
		cityCode = in.readString();
		userHouseId = in.readString();
		userId = in.readString();
		customerName = in.readString();
		custHouseId = in.readString();
		customerTypeName = in.readString();
		areaCode = in.readString();
		customerType = in.readInt();
		cityName = in.readString();
		areaName = in.readString();
		communityName = in.readString();
		provinceName = in.readString();
		communityId = in.readString();
		housePath = in.readString();
		ownerMobile = in.readString();
		ownerName = in.readString();
	}

	/**
	 * Android uses this to rebuild instances from a Parcel and to allocate arrays of them. The
	 * field must keep the name CREATOR.
	 */
	public static final Creator<HouseInfoBean> CREATOR = new Creator<HouseInfoBean>() {
		@Override
		public HouseInfoBean createFromParcel(Parcel in) {
			return new HouseInfoBean(in);
		}

		@Override
		public HouseInfoBean[] newArray(int size) {
			return new HouseInfoBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(houseId);
		parcel.writeString(defaultFlag);
		parcel.writeString(provinceCode);
		parcel.writeString(cityCode);
		parcel.writeString(userHouseId);
		parcel.writeString(userId);
		parcel.writeString(customerName);
		parcel.writeString(custHouseId);
		parcel.writeString(customerTypeName);
		parcel.writeString(areaCode);
		// customerType is the only int. It is written between areaCode and cityName, and the
		// constructor calls readInt at the same point.
		parcel.writeInt(customerType);
		parcel.writeString(cityName);
		parcel.writeString(areaName);
		parcel.writeString(communityName);
		parcel.writeString(provinceName);
		parcel.writeString(communityId);
		parcel.writeString(housePath);
		parcel.writeString(ownerMobile);
		parcel.writeString(ownerName);
	}
}
