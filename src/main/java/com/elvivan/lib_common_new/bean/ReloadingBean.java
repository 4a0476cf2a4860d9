/*
 * Carries one server entry's display fields and route, travels between screens as a Parcelable or
 * by Java serialization, and opens its own target through ARouter. All three
 * jumpToAnyWhereWithRoute overloads end in the full one, which builds the extras from the route's
 * query, the caller's bundle and the entry itself. The Parcel constructor and writeToParcel read
 * and write fields by position, so they must keep the same order.
 */
package com.elvivan.lib_common_new.bean;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * One server-configured entry (home function, banner, guide page, filing info, scene material):
 * what it shows and where it leads. realRoutePath is the route the entry opens; routePath is the
 * configured route as sent, with its query; routeParamId is the id the route carries.
 */
public class ReloadingBean implements Serializable, Parcelable {
    private long id;
    private String name;
    private String content;
    private String showImage;
    private String coverImage;
    private String materialUrl;
    private String routeParamId;
    private String routePath;
    private String realRoutePath;
    private int functionId;
    private long categoryId;
    private int pageFrom;
    private String specialId;
    private int type;
    private String subplot;
    private boolean checked;
    private int styleType;

    public ReloadingBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one must go at
     * the same place in the other, or every later value comes from the wrong slot.
     */
    protected ReloadingBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        content = in.readString();
        showImage = in.readString();
        coverImage = in.readString();
        materialUrl = in.readString();
        routeParamId = in.readString();
        routePath = in.readString();
        realRoutePath = in.readString();
        functionId = in.readInt();
        categoryId = in.readLong();
        pageFrom = in.readInt();
        specialId = in.readString();
        type = in.readInt();
        subplot = in.readString();
        // checked travels as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        checked = in.readByte() != 0;
        styleType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(showImage);
        dest.writeString(coverImage);
        dest.writeString(materialUrl);
        dest.writeString(routeParamId);
        dest.writeString(routePath);
        dest.writeString(realRoutePath);
        dest.writeInt(functionId);
        dest.writeLong(categoryId);
        dest.writeInt(pageFrom);
        dest.writeString(specialId);
        dest.writeInt(type);
        dest.writeString(subplot);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(styleType);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Lets Android rebuild a ReloadingBean, or an array of them, from a Parcel, for example when a
     * screen reads back the "data" extra.
     */
    public static final Creator<ReloadingBean> CREATOR = new Creator<ReloadingBean>() {
        @Override
        public ReloadingBean createFromParcel(Parcel in) {
            return new ReloadingBean(in);
        }

        @Override
        public ReloadingBean[] newArray(int size) {
            return new ReloadingBean[size];
        }
    };

    public void jumpToAnyWhereWithRoute(Context context) {
        // No extra bundle and finish false.
        jumpToAnyWhereWithRoute(context, null, false);
    }

    public void jumpToAnyWhereWithRoute(Context context, Bundle bundle) {
        // Passes the caller's extras on with finish false.
        jumpToAnyWhereWithRoute(context, bundle, false);
    }

    /**
     * Opens realRoutePath (or routePath when that is empty) with the route's query parameters, the
     * given extras and this entry as "data"; finish closes the calling activity afterwards. An entry
     * without a route does nothing.
     */
    public void jumpToAnyWhereWithRoute(Context context, Bundle bundle, boolean finish) {
        // realRoutePath wins whenever it is non-empty; routePath is the fallback. For example,
        // realRoutePath "" and routePath "/app/detail?id=5" gives the route "/app/detail?id=5".
        String route = !TextUtils.isEmpty(realRoutePath) ? realRoutePath : routePath;
        // A null or empty route stops here before anything else, finish included, so the calling
        // activity stays open.
        if (TextUtils.isEmpty(route)) return;
        Uri uri = Uri.parse(route);
        Bundle extras = new Bundle();
        // Each query name becomes a string extra: "/app/detail?id=5&tab=2" gives id="5" and
        // tab="2", and a repeated name keeps only its first value.
        for (String key : uri.getQueryParameterNames()) {
            extras.putString(key, uri.getQueryParameter(key));
        }
        // Added after the query values, so a bundle key matching a query name replaces that value.
        if (bundle != null) extras.putAll(bundle);
        // Put last, so this entry always replaces any query value or bundle entry that is also
        // named "data".
        extras.putParcelable("data", this);
        ARouter.getInstance().build(uri.getPath()).with(extras).navigation(context);
        // Finishes only after navigation has been started and only when the context is an
        // Activity; with any other context, finish is ignored.
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getShowImage() { return showImage; }
    public void setShowImage(String showImage) { this.showImage = showImage; }
    public String getCoverImage() { return coverImage; }
    public void setCoverImage(String coverImage) { this.coverImage = coverImage; }
    public String getMaterialUrl() { return materialUrl; }
    public void setMaterialUrl(String materialUrl) { this.materialUrl = materialUrl; }
    public String getRouteParamId() { return routeParamId; }
    public void setRouteParamId(String routeParamId) { this.routeParamId = routeParamId; }
    public String getRoutePath() { return routePath; }
    public void setRoutePath(String routePath) { this.routePath = routePath; }
    public String getRealRoutePath() { return realRoutePath; }
    public void setRealRoutePath(String realRoutePath) { this.realRoutePath = realRoutePath; }
    public int getFunctionId() { return functionId; }
    public void setFunctionId(int functionId) { this.functionId = functionId; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public int getPageFrom() { return pageFrom; }
    public void setPageFrom(int pageFrom) { this.pageFrom = pageFrom; }
    public String getSpecialId() { return specialId; }
    public void setSpecialId(String specialId) { this.specialId = specialId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getSubplot() { return subplot; }
    public void setSubplot(String subplot) { this.subplot = subplot; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    /** The home tiles' layout style (2, 3 or 4; else two to a row), as the first tile gives it. */
    public int getStyleType() { return styleType; }
    public void setStyleType(int styleType) { this.styleType = styleType; }
}
