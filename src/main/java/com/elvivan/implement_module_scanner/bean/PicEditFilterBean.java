package com.elvivan.implement_module_scanner.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The filter settings of one page: the filter type (7 is the HD result) and the brightness,
 * contrast and exposure adjustments; isChangeFilter marks that the filter was changed by the user.
 */
public class PicEditFilterBean implements Parcelable {
    public int type = 0;
    public float brightness = 0f;
    public float contrast = 1f;
    public float exposure = 0f;
    public boolean isChangeFilter = false;

    public PicEditFilterBean() {
    }

    protected PicEditFilterBean(Parcel in) {
        type = in.readInt();
        brightness = in.readFloat();
        contrast = in.readFloat();
        exposure = in.readFloat();
        isChangeFilter = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeFloat(brightness);
        dest.writeFloat(contrast);
        dest.writeFloat(exposure);
        dest.writeByte((byte) (isChangeFilter ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PicEditFilterBean> CREATOR = new Creator<PicEditFilterBean>() {
        @Override
        public PicEditFilterBean createFromParcel(Parcel in) {
            return new PicEditFilterBean(in);
        }

        @Override
        public PicEditFilterBean[] newArray(int size) {
            return new PicEditFilterBean[size];
        }
    };
}
