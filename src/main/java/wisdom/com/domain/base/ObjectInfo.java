/*
 * General-purpose Parcelable value object with title, id, name and data strings, plus spare
 * string, money, status, URL and string-list slots. The five-argument constructor fills only the
 * first five, leaving money and status at 0 and the rest null. The Parcel constructor and
 * writeToParcel move all twelve fields in one fixed order.
 */
package wisdom.com.domain.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ObjectInfo implements Parcelable {
        public String title;
        public String id;
        public String name;
        public String data;
        /**
         * Stays true for objects built with the no-argument constructor.
         */
        public boolean is=true;
        public String str;
        public String str2;
        public String str3;
        public double money=0;
        public String url;
        public int status;
        public ArrayList<String> strArray;

    public ObjectInfo(String title, String id, boolean is, String name, String data) {
        this.title = title;
        this.id = id;
        this.is = is;
        this.name = name;
        this.data = data;
    }

    public ObjectInfo() {
        super();
    }

    protected ObjectInfo(Parcel in) {
        title = in.readString();
        id = in.readString();
        is = in.readByte() != 0;
        name = in.readString();
        data = in.readString();
        str = in.readString();
        str2 = in.readString();
        str3 = in.readString();
        money = in.readDouble();
        status = in.readInt();
        url = in.readString();
        strArray = in.createStringArrayList();
    }

    public static final Creator<ObjectInfo> CREATOR = new Creator<ObjectInfo>() {
        @Override
        public ObjectInfo createFromParcel(Parcel in) {
            return new ObjectInfo(in);
        }

        @Override
        public ObjectInfo[] newArray(int size) {
            return new ObjectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        // The boolean is stored as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (is ? 1 : 0));
        dest.writeString(name);
        dest.writeString(data);
        dest.writeString(str);
        dest.writeString(str2);
        dest.writeString(str3);
        dest.writeDouble(money);
        // status is written before url, matching the read order, even though url is declared
        // first.
        dest.writeInt(status);
        dest.writeString(url);
        dest.writeStringList(strArray);
    }


}
