package com.obbetia.surveycompoen.modelbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One plant of an order (厂房, 车棚 or 蓄水池). Parcelable, because the plant list hands the plants of
 * one type to the add screen as an ArrayList extra.
 */
public class FactoryBuildingListBean implements Parcelable {
    private String plantId;     //厂房id
    private String plantName;   //备注名称
    private int plantType;      //1厂房 2车棚 3蓄水池
    private String statusName;  //状态名称
    /**
     * Not sent by the server. The list screen numbers each plant within its type, e.g. "2#车棚".
     */
    public String defaultName;

    protected FactoryBuildingListBean(Parcel in) {
        plantId = in.readString();
        plantName = in.readString();
        plantType = in.readInt();
        statusName = in.readString();
        defaultName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor above reads them.
        dest.writeString(plantId);
        dest.writeString(plantName);
        dest.writeInt(plantType);
        dest.writeString(statusName);
        dest.writeString(defaultName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FactoryBuildingListBean> CREATOR = new Creator<FactoryBuildingListBean>() {
        @Override
        public FactoryBuildingListBean createFromParcel(Parcel in) {
            return new FactoryBuildingListBean(in);
        }

        @Override
        public FactoryBuildingListBean[] newArray(int size) {
            return new FactoryBuildingListBean[size];
        }
    };

    public String getPlantId() {
        return plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public int getPlantType() {
        return plantType;
    }

    public String getStatusName() {
        return statusName;
    }
}
