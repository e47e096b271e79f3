/*
 * Describes one photo entry by title, id, description, original and thumbnail locations, plus an
 * optional nested list of further entries. It can pass between Android components as a Parcelable.
 * writeToParcel writes the nested list first and then seven strings, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. The public constructors only set the
 * title, the id and the nested list.
 */
package com.obbetia.sharedlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SitePhotoBean implements Parcelable {

    public List<SitePhotoBean> mPics;
    public String originalUri;
    public String originalPath;
    public String thumbnailUri;
    public String thumbnailPath;
    public String titleStr;
    public String picId;
    public String picDesc;

    public SitePhotoBean() {
    }

    public SitePhotoBean(String titleStr) {
        this.titleStr = titleStr;
    }

    public SitePhotoBean(String titleStr, String picId) {
        this.titleStr = titleStr;
        this.picId = picId;
    }

    public SitePhotoBean(String titleStr, List<SitePhotoBean> pics) {
        this.titleStr = titleStr;
        mPics = pics;
    }

    public SitePhotoBean(String titleStr, String picId, List<SitePhotoBean> pics) {
        this.titleStr = titleStr;
        this.picId = picId;
        mPics = pics;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor field by field; swapping two writes would
        // shift every later string into the wrong field on the reading side.
        dest.writeTypedList(this.mPics);
        dest.writeString(this.titleStr);
        dest.writeString(this.picId);
        dest.writeString(this.picDesc);
        dest.writeString(this.originalUri);
        dest.writeString(this.thumbnailUri);
        dest.writeString(this.originalPath);
        dest.writeString(this.thumbnailPath);
    }

    protected SitePhotoBean(Parcel in) {
        // Rebuilds nested entries through this same CREATOR, so an entry containing entries is
        // restored to whatever depth was written; a null list comes back as null.
        this.mPics = in.createTypedArrayList(SitePhotoBean.CREATOR);
        this.titleStr = in.readString();
        this.picId = in.readString();
        this.picDesc = in.readString();
        this.originalUri = in.readString();
        this.thumbnailUri = in.readString();
        this.originalPath = in.readString();
        this.thumbnailPath = in.readString();
    }

    /**
     * Parcelable requires this static field for Android to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SitePhotoBean> CREATOR = new Creator<SitePhotoBean>() {
        @Override
        public SitePhotoBean createFromParcel(Parcel source) {
            return new SitePhotoBean(source);
        }

        @Override
        public SitePhotoBean[] newArray(int size) {
            return new SitePhotoBean[size];
        }
    };
}
