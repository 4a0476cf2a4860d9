package com.elvivan.module.common.bean

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * One server-configured item: a face template (picture or video), a banner, a home function or a
 * guide page. It travels in Intents both as Serializable and as Parcelable; the Parcelable form
 * carries the Serializable form. jumpToAnyWhereWithRoute opens realRoutePath with the given extras
 * and does nothing when there is no route.
 */
data class ReloadingBean(
    var id: Long = 0,
    var customBusinessId: Long = 0,
    var weigh: Int = 0,
    var ctype: Int = 0,
    var api_type: Int = 0,
    var project_id: String? = null,
    var model_id: String? = null,
    var title: String? = null,
    var name: String? = null,
    var content: String? = null,
    var cover: String? = null,
    var video: String? = null,
    var video_image: String? = null,
    var w_file: String? = null,
    var width: Float = 0f,
    var height: Float = 0f,
    var is_free: Boolean = false,
    var collection: Int = 0,
    var collection_id: Long = 0,
    var template_face_array: MutableList<MultipleChangeFaceBean>? = null,
    var functionId: Int = 0,
    var type: Int = 0,
    var realRoutePath: String? = null,
    // How an effect template takes its face picture (1 upload, 2 file path, 3 file part).
    var data_type: Int = 0,
) : Serializable, Parcelable {

    fun jumpToAnyWhereWithRoute(context: Context, bundle: Bundle? = null) {
        val path = realRoutePath
        if (path.isNullOrEmpty()) return
        ARouter.getInstance().build(path).with(bundle).navigation(context)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object CREATOR : Parcelable.Creator<ReloadingBean> {
        override fun createFromParcel(source: Parcel): ReloadingBean = source.readSerializable() as ReloadingBean
        override fun newArray(size: Int): Array<ReloadingBean?> = arrayOfNulls(size)
    }
}
