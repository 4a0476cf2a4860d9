package app.track

import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.TrackBean
import app.http.HttpClient
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import network.ChannelHelper
import app.http.EnvelopeParser
import app.util.AppSettings
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fragment 扩展
 */

fun androidx.fragment.app.Fragment.setFragmentVisibleTag(isVisible: Boolean) {
    view?.setTag(R.id.tag_fragment_visible, if (isVisible) isVisible.toString() else "")
}

fun androidx.fragment.app.Fragment.addFragmentTrack(
    event_type: String,
    event_name: String
): androidx.fragment.app.Fragment {
    // A null or empty store starts a new list. Otherwise the whole queue is decoded, extended and
    // written back on every event.
    val trackList: MutableList<TrackBean> = if (TrackStore.TrackJson.isNullOrEmpty()) {
        ArrayList()
    } else {
        JsonUtils.fromJson<MutableList<TrackBean>>(
            TrackStore.TrackJson,
            object : TypeToken<List<TrackBean>>() {}.type
        )
    }
    trackList.add(
        TrackBean(getFragmentActivityName(), getFragmentTrackFrom(), getFragmentName(), event_type, event_name)
    )
    TrackStore.TrackJson = JsonUtils.toJson(trackList)
    val size = trackList.size
    // From the 51st queued event on, each event starts an upload unless one is on its way. The
    // store is cleared only after a successful post, so the queue keeps growing until then.
    if (size > 50) {
        postFragmentNode()
    }
    return this
}

/**
 * 只要标记不为空即视为可见
 */
fun androidx.fragment.app.Fragment.isFragmentVisible(): Boolean {
    val tag = view?.getTag(R.id.tag_fragment_visible)
    // A missing tag, a view not yet created, or a non-String tag all count as not visible.
    return if (tag is String) {
        tag.isNotEmpty()
    } else {
        false
    }
}

fun androidx.fragment.app.Fragment.getFragmentName(): String {
    return this::class.java.simpleName
}

// 不做处理
fun androidx.fragment.app.Fragment.setFragmentName(value: String) {
}

fun androidx.fragment.app.Fragment.getFragmentTrackFrom(): String? {
    // A fragment takes its activity's source. This is null while the fragment is detached.
    return activity?.getActivityTrackFrom()
}

// 不做处理
fun androidx.fragment.app.Fragment.setFragmentTrackFrom(value: String?) {
}

// 不做处理
fun androidx.fragment.app.Fragment.setFragmentActivityName(name: String?) {
}

fun androidx.fragment.app.Fragment.getFragmentActivityName(): String? {
    return activity?.javaClass?.simpleName
}

fun androidx.fragment.app.Fragment.postFragmentNode() {
    postAllNode()
}


/**
 * Activity 扩展
 */

fun android.app.Activity.setActivityFrom(from: String?) {
    // The source is kept as a tag on the decor view, so it lasts as long as the window.
    window.decorView.setViewTrackFrom(from)
}


fun android.app.Activity.getActivityTrackFrom(): String? {
    return window.decorView.getViewTrackFrom()
}


fun android.app.Activity.addActivityTrack(
    event_type: String,
    event_name: String
): android.app.Activity {
    val trackList: MutableList<TrackBean> = if (TrackStore.TrackJson.isNullOrEmpty()) {
        ArrayList()
    } else {
        JsonUtils.fromJson<MutableList<TrackBean>>(
            TrackStore.TrackJson,
            object : TypeToken<List<TrackBean>>() {}.type
        )
    }
    // Activity events use an empty fragment name.
    trackList.add(TrackBean(getActivityName(), getActivityTrackFrom(), "", event_type, event_name))
    TrackStore.TrackJson = JsonUtils.toJson(trackList)
    val size = trackList.size
    if (size > 50) {
        reportActivity()
    }
    return this
}

fun android.app.Activity.getActivityName(): String {
    return this::class.java.simpleName
}

// 不做处理
fun android.app.Activity.setActivityName(value: String) {
}

fun View.setViewTrackFrom(from: String?) {
    setTag(R.id.tag_mTrack_from, from)
}

fun View.getViewTrackFrom(): String? =
    getTag(R.id.tag_mTrack_from) as? String

fun android.app.Activity.reportActivity() {
    postAllNode()
}


/** True while an upload is on its way: the events it carries are not sent a second time. */
private var uploading = false

/**
 * 上报所有节点
 */
@JvmName("postAllNode")
@OptIn(ExperimentalStdlibApi::class)
fun postAllNode() {
    // Nothing queued, or an upload on its way, means no request is sent.
    if (TrackStore.TrackJson.isNullOrEmpty() || uploading) return
    uploading = true
    // Only the events in this upload are removed once it succeeds.
    val sentCount = JsonUtils.fromJson<MutableList<TrackBean>>(
        TrackStore.TrackJson,
        object : TypeToken<List<TrackBean>>() {}.type
    ).size
    HttpClient
        .postJson("https://track.example/api/event/insertEventJson")
        .add("userid", AppSettings.userId.toString())
        .add("channel", ChannelHelper.getChannel())
        .add("userchannel", AppSettings.userChannel())
        .add("versioncode", com.blankj.utilcode.util.AppUtils.getAppVersionCode().toString())
        .add("registertime", AppSettings.registerTime())
        .add("membertype", if (AppSettings.isMemberType1()) "1" else if (AppSettings.isMemberType2()) "2" else if (AppSettings.isMemberType3()) "3" else "0" )
        .add("data", TrackStore.TrackJson)
        .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
        .doFinally { uploading = false }
        .subscribe({
            removeSentTracks(sentCount)
        }, {})

}

private fun removeSentTracks(sentCount: Int) {
    // Emptying the sent events only on success keeps them for the next upload when a post fails.
    if (TrackStore.TrackJson.isNullOrEmpty()) return
    val trackList = JsonUtils.fromJson<MutableList<TrackBean>>(
        TrackStore.TrackJson,
        object : TypeToken<List<TrackBean>>() {}.type
    )
    val remaining = trackList.drop(sentCount).toMutableList()
    TrackStore.TrackJson = if (remaining.isEmpty()) "" else JsonUtils.toJson(remaining)
}
