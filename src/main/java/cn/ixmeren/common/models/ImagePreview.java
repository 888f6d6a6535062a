/*
 * One image for ImagePreviewActivity: its URL, the title shown in the toolbar and the description
 * under the picture, and an optional placeholder drawable shown while it loads. Parcelable, as it travels in the activity's intent.
 */
package cn.ixmeren.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagePreview implements Parcelable {

    private String url;
    private String title;
    private String description;
    /**
     * A drawable resource id; it stays 0 when none was set.
     */
    private int placeholderImage;

    public ImagePreview() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. If the order changes in one place
     * only, values land in the wrong fields.
     */
    protected ImagePreview(Parcel in) {
        url = in.readString();
        title = in.readString();
        description = in.readString();
        placeholderImage = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: url, title, description, then
        // placeholderImage.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(placeholderImage);
    }

    /**
     * Parcel and Intent extras rebuild instances through this field, so it has to stay public,
     * static and named CREATOR.
     */
    public static final Creator<ImagePreview> CREATOR = new Creator<ImagePreview>() {
        @Override
        public ImagePreview createFromParcel(Parcel in) {
            return new ImagePreview(in);
        }

        @Override
        public ImagePreview[] newArray(int size) {
            return new ImagePreview[size];
        }
    };
}
