/*
 * Describes one surveyed parking space and passes it between Android components as a Parcel. It
 * holds the order and report ids, a code, three direction photos, and size and type values.
 * writeToParcel and the protected constructor must handle all twenty fields in the same order and
 * with matching read and write types, because the stream is read purely by position. CREATOR is
 * the framework's entry point for turning that stream back into an instance.
 */
package com.obbetia.surveycompoen.modelbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

//车位信息
public class SurveyCarportInfo implements Parcelable {
    public String id;       // 车位id
    public String orderGuid;// 订单Guid
    public String srGuid;          //报告guid
    public String name;            //车位代码
    public int seq;                //序码
    public SitePhotoBean eastPic;         //车位图片【东】
    public SitePhotoBean westPic;         //车位图片【西】
    public SitePhotoBean northPic;        //车位图片【北】
    public double area;             //车位面积 ㎡
    public int carportType;         //车位类型
    public String carportTypeName;  //车位类型名称
    public int surfaceType;         //地面类型
    public String surfaceTypeName;  //地面类型名称
    public int shape;               //车位形状
    public String shapeName;        //车位形状名称
    public double length;           //车位长
    public double width;            //车位宽
    public double depth;            //车位深
    public int thick;               //车位厚度  mm
    public double diameter;         //基脚

    /**
     * Same sequence as writeToParcel: four strings, an int, three photos, then the measurements
     * and type codes. Moving one line here without moving its partner there shifts every value
     * after it.
     */
    protected SurveyCarportInfo(Parcel in) {
        id = in.readString();
        orderGuid = in.readString();
        srGuid = in.readString();
        name = in.readString();
        seq = in.readInt();
        // Each photo is read with SitePhotoBean's class loader so its CREATOR can be found. A
        // photo that was written as null is restored as null.
        eastPic = in.readParcelable(SitePhotoBean.class.getClassLoader());
        westPic = in.readParcelable(SitePhotoBean.class.getClassLoader());
        northPic = in.readParcelable(SitePhotoBean.class.getClassLoader());
        area = in.readDouble();
        carportType = in.readInt();
        carportTypeName = in.readString();
        surfaceType = in.readInt();
        surfaceTypeName = in.readString();
        shape = in.readInt();
        shapeName = in.readString();
        length = in.readDouble();
        width = in.readDouble();
        depth = in.readDouble();
        // thick is the only int among the trailing measurements. Its write must stay writeInt, or
        // diameter after it would be read from the wrong bytes.
        thick = in.readInt();
        diameter = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderGuid);
        dest.writeString(srGuid);
        dest.writeString(name);
        dest.writeInt(seq);
        // flags is handed on to the nested photos. A null photo is written as a null marker, so it
        // round-trips without failing.
        dest.writeParcelable(eastPic, flags);
        dest.writeParcelable(westPic, flags);
        dest.writeParcelable(northPic, flags);
        dest.writeDouble(area);
        dest.writeInt(carportType);
        dest.writeString(carportTypeName);
        dest.writeInt(surfaceType);
        dest.writeString(surfaceTypeName);
        dest.writeInt(shape);
        dest.writeString(shapeName);
        dest.writeDouble(length);
        dest.writeDouble(width);
        dest.writeDouble(depth);
        dest.writeInt(thick);
        dest.writeDouble(diameter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurveyCarportInfo> CREATOR = new Creator<SurveyCarportInfo>() {
        @Override
        public SurveyCarportInfo createFromParcel(Parcel in) {
            return new SurveyCarportInfo(in);
        }

        @Override
        public SurveyCarportInfo[] newArray(int size) {
            return new SurveyCarportInfo[size];
        }
    };
}
