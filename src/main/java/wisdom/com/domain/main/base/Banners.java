/*
 * Holds one banner or advert entry as public fields and lets Android pass it between components as
 * a Parcelable. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence.
 */
package wisdom.com.domain.main.base;

import android.os.Parcel;
import android.os.Parcelable;

public class Banners implements Parcelable {
    public String advertId;
    public String linkUrl;
    public String picUrl;
    public String couponId;
    public int advertType;
    public String advertTitle;
    public int linkType;
    public String infoID;
    public String contentUrl;
    public String thumbUrl;
    public String createDate;
    public String articleId;
    public String image;
    public String link;
    public String title;

    public Banners() {
    }

    /**
     * Reads must follow writeToParcel exactly, string for string and int for int. Reordering or
     * adding a field on one side only shifts every later value into the wrong field.
     */
    protected Banners(Parcel in) {
        advertId = in.readString();
        linkUrl = in.readString();
        picUrl = in.readString();
        couponId = in.readString();
        advertType = in.readInt();
        advertTitle = in.readString();
        linkType = in.readInt();
        infoID = in.readString();
        contentUrl = in.readString();
        thumbUrl = in.readString();
        createDate = in.readString();
        articleId = in.readString();
        image = in.readString();
        link = in.readString();
        title = in.readString();
    }


    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<Banners> CREATOR = new Creator<Banners>() {
        @Override
        public Banners createFromParcel(Parcel in) {
            return new Banners(in);
        }

        @Override
        public Banners[] newArray(int size) {
            return new Banners[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: fifteen values, of which advertType and linkType are ints
     * and the rest are strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(advertId);
        dest.writeString(linkUrl);
        dest.writeString(picUrl);
        dest.writeString(couponId);
        dest.writeInt(advertType);
        dest.writeString(advertTitle);
        dest.writeInt(linkType);
        dest.writeString(infoID);
        dest.writeString(contentUrl);
        dest.writeString(thumbUrl);
        dest.writeString(createDate);
        dest.writeString(articleId);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeString(title);
    }
}
