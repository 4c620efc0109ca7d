/*
 * Parcelable user record of account strings, a creation time, a realFlag int and a nested
 * HouseInfoBean. writeToParcel and the Parcel constructor move these in one shared order, with the
 * nested house last. Changing one side without the other misaligns every later field.
 */
package wisdom.com.domain.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息类
 */
public class UserInfo implements Parcelable {

	public String userId;
	public String mobile;
	public String nick;
	public String userPwd;
	public String deviceToken;
	public long createtime;
	public String qqOpenid;
	public String wechatOpenid;
	public String head_pic;
	public String loginType;
	public String token;
	public Object wxOpenId;
	public int realFlag;
	public HouseInfoBean houseInfo;

	protected UserInfo(Parcel in) {
		userId = in.readString();
		mobile = in.readString();
		nick = in.readString();
		userPwd = in.readString();
		deviceToken = in.readString();
		createtime = in.readLong();
		qqOpenid = in.readString();
		wechatOpenid = in.readString();
		head_pic = in.readString();
		loginType = in.readString();
		token = in.readString();
		realFlag = in.readInt();
		// readParcelable needs a class loader that can find HouseInfoBean, and this one supplies
		// it. A null house written by writeParcelable comes back as null.
		houseInfo = (HouseInfoBean) in.readParcelable(HouseInfoBean.class.getClassLoader());
	}

	public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
		@Override
		public UserInfo createFromParcel(Parcel in) {
			return new UserInfo(in);
		}

		@Override
		public UserInfo[] newArray(int size) {
			return new UserInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(userId);
		parcel.writeString(mobile);
		parcel.writeString(nick);
		parcel.writeString(userPwd);
		parcel.writeString(deviceToken);
		parcel.writeLong(createtime);
		parcel.writeString(qqOpenid);
		parcel.writeString(wechatOpenid);
		parcel.writeString(head_pic);
		parcel.writeString(loginType);
		parcel.writeString(token);
		parcel.writeInt(realFlag);
		// The flags value i is passed on, so the nested house is written under the same flags as
		// its parent.
		parcel.writeParcelable(houseInfo, i);
	}
}
