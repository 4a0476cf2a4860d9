package util

import resource.ResourceFinder

/** Resource ids looked up by name. */
object ResourceHelper {

    /** The drawable (or mipmap) of that name; 0 when there is none. */
    @JvmStatic
    fun resIdByName(name: String): Int = ResourceFinder.byName(name)
}
