/*
 * Holds a plant's interior survey with photos as SitePhotoBean objects and crane entries as
 * Carbean, and makes both types Parcelable so an instance can be written to an Android Parcel and
 * rebuilt. writeToParcel and the Parcel constructor walk the fields in one fixed order, and each
 * read must match the write at that position in type.
 */
package com.obbetia.surveycompoen.modelbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class FactoryInsideDetailInfoBean implements Parcelable {
    public String orderGuid;
    public String plantId;
    public int purlinType; //层架
    public String purlinRemark;
    public SitePhotoBean purlinPic;
    public int isFirm;
    public String firmRemark;

    public String columnLength;
    public String columnWidth;
    public String columnThick;

    public SitePhotoBean lookUpPic;
    public SitePhotoBean lookDownPic;

    public List<SitePhotoBean> picList;

    public List<Carbean> car;
    public int planNum; //移归厂房数量
    public List<String> carWeightList;

    /**
     * Carbean writes seq then weight and reads them back in that order; swapping one side would
     * put each value into the other field.
     */
    public static class Carbean implements Parcelable{

        public String seq; //已移归的厂房编号
        public String weight; //吊车荷载


        /**
         * With only this constructor declared, code outside the package and its subclasses gets
         * instances through CREATOR.
         */
        protected Carbean(Parcel in) {
            seq = in.readString();
            weight = in.readString();
        }

        /**
         * createTypedArrayList uses this CREATOR to rebuild each entry of the outer car list.
         */
        public static final Creator<Carbean> CREATOR = new Creator<Carbean>() {
            @Override
            public Carbean createFromParcel(Parcel in) {
                return new Carbean(in);
            }

            @Override
            public Carbean[] newArray(int size) {
                return new Carbean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(seq);
            dest.writeString(weight);
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: purlinType is the third value and an int,
     * so the two strings before it must stay first on both sides.
     */
    protected FactoryInsideDetailInfoBean(Parcel in) {
        orderGuid = in.readString();
        plantId = in.readString();
        purlinType = in.readInt();
        purlinRemark = in.readString();
        // The SitePhotoBean class loader is passed so that readParcelable can find and recreate
        // the nested photo.
        purlinPic = in.readParcelable(SitePhotoBean.class.getClassLoader());
        isFirm = in.readInt();
        firmRemark = in.readString();
        columnLength = in.readString();
        columnWidth = in.readString();
        columnThick = in.readString();
        lookUpPic = in.readParcelable(SitePhotoBean.class.getClassLoader());
        lookDownPic = in.readParcelable(SitePhotoBean.class.getClassLoader());
        picList = in.createTypedArrayList(SitePhotoBean.CREATOR);
        car = in.createTypedArrayList(Carbean.CREATOR);
        planNum = in.readInt();
        carWeightList = in.createStringArrayList();
    }

    public static final Creator<FactoryInsideDetailInfoBean> CREATOR = new Creator<FactoryInsideDetailInfoBean>() {
        @Override
        public FactoryInsideDetailInfoBean createFromParcel(Parcel in) {
            return new FactoryInsideDetailInfoBean(in);
        }

        @Override
        public FactoryInsideDetailInfoBean[] newArray(int size) {
            return new FactoryInsideDetailInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderGuid);
        dest.writeString(plantId);
        dest.writeInt(purlinType);
        dest.writeString(purlinRemark);
        dest.writeParcelable(purlinPic, flags);
        dest.writeInt(isFirm);
        dest.writeString(firmRemark);
        dest.writeString(columnLength);
        dest.writeString(columnWidth);
        dest.writeString(columnThick);
        dest.writeParcelable(lookUpPic, flags);
        dest.writeParcelable(lookDownPic, flags);
        // writeTypedList writes a count and then each element, or a null marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(picList);
        dest.writeTypedList(car);
        dest.writeInt(planNum);
        dest.writeStringList(carWeightList);
    }
}
