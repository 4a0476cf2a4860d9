package member

import membercache.ClassMarker

/** The member level the VIP centre shows first: the first of the levels it last loaded. */
object MemberConfig {
    @JvmStatic
    fun getMemberId(): String = ClassMarker.members?.firstOrNull()?.memberId ?: ""
}
