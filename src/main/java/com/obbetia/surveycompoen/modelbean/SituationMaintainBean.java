/*
 * Carries one water-accumulation record for an order through an Android Parcel. The protected
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR is what
 * the framework calls to rebuild an instance.
 */
package com.obbetia.surveycompoen.modelbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.ArrayList;

public class SituationMaintainBean implements Parcelable {
    public int guid;
    public String orderGuid;
    public int isWater;              //是否有积水[0:否 1：是]
    public int waterNum;             //积水数量
    public String waterRemark;       //积水说明
    public  ArrayList<SitePhotoBean> waterPic;//积水图片

    /**
     * Reads must match writeToParcel field for field, because a Parcel has no field names.
     * Swapping either side misaligns every later value.
     */
    protected SituationMaintainBean(Parcel in) {
        guid = in.readInt();
        orderGuid = in.readString();
        isWater = in.readInt();
        waterNum = in.readInt();
        waterRemark = in.readString();
        // The photo list is rebuilt through SitePhotoBean.CREATOR, so a list written as null comes
        // back as null, not as an empty list.
        waterPic   = in.createTypedArrayList(SitePhotoBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guid);
        dest.writeString(orderGuid);
        dest.writeInt(isWater);
        dest.writeInt(waterNum);
        dest.writeString(waterRemark);
        dest.writeTypedList(waterPic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SituationMaintainBean> CREATOR = new Creator<SituationMaintainBean>() {
        @Override
        public SituationMaintainBean createFromParcel(Parcel in) {
            return new SituationMaintainBean(in);
        }

        @Override
        public SituationMaintainBean[] newArray(int size) {
            return new SituationMaintainBean[size];
        }
    };
}
