package membercache

import app.storage.MmkvOwner
import app.storage.stringDelegate
import com.elvivan.lib_vip.bean.GoodsMemberBean
import json.JsonUtils

/**
 * The VIP centre's member levels with their packages, kept from the last load so that the page
 * shows them at once while it asks the server again.
 */
object ClassMarker : MmkvOwner {

    private var json: String by stringDelegate("")

    /** The levels [prepare] read back; null before it or when nothing was kept. */
    @JvmStatic
    var members: List<GoodsMemberBean>? = null
        private set

    @JvmStatic
    fun prepare() {
        members = json.takeIf { it.isNotEmpty() }?.let {
            JsonUtils.fromJson<List<GoodsMemberBean>>(it, JsonUtils.getListType(GoodsMemberBean::class.java))
        }
    }

    /** The cheaper level first. */
    @JvmStatic
    fun sortMembers(list: MutableList<GoodsMemberBean>) {
        list.sortBy { group -> group.goodsList.minOfOrNull { it.realPrice } }
    }

    @JvmStatic
    fun refreshMembers(list: List<GoodsMemberBean>) {
        members = list
        json = JsonUtils.toJson(list)
    }
}
