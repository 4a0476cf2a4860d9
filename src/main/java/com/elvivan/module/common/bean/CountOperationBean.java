package com.elvivan.module.common.bean;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A counted mark: its rectangle and its score (a decimal as text, such as "0.87"). Parcelable, as
 * the count pages hand lists of marks to each other in extras.
 */
public class CountOperationBean implements Parcelable {
    private RectF rectF;
    private String score = "0";

    public CountOperationBean() {
    }

    protected CountOperationBean(Parcel in) {
        rectF = in.readParcelable(RectF.class.getClassLoader());
        score = in.readString();
    }

    public RectF getRectF() {
        return rectF;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rectF, flags);
        dest.writeString(score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountOperationBean> CREATOR = new Creator<CountOperationBean>() {
        @Override
        public CountOperationBean createFromParcel(Parcel in) {
            return new CountOperationBean(in);
        }

        @Override
        public CountOperationBean[] newArray(int size) {
            return new CountOperationBean[size];
        }
    };
}
