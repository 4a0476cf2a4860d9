/*
 * Holds a scene category's id, name and thumbnail, and travels between screens either as a
 * Parcelable or by Java serialization.
 */
package com.elvivan.lib_common_new.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** One category of a scene (a tab of the scene lists, or a topic of the collection row). */
public class SenceCategroyBean implements Serializable, Parcelable {
    private long id;
    private String name;
    private String thumbnail;

    public SenceCategroyBean() {
    }

    /**
     * Reads id, name and thumbnail in the order writeToParcel writes them; the two must always
     * change together.
     */
    protected SenceCategroyBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Used by Android to rebuild categories, one at a time or as arrays, from a Parcel.
     */
    public static final Creator<SenceCategroyBean> CREATOR = new Creator<SenceCategroyBean>() {
        @Override
        public SenceCategroyBean createFromParcel(Parcel in) {
            return new SenceCategroyBean(in);
        }

        @Override
        public SenceCategroyBean[] newArray(int size) {
            return new SenceCategroyBean[size];
        }
    };

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
}
