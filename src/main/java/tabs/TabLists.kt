@file:JvmName("TabLists")

package tabs

import app.support.ImageListConverter
import com.elvivan.module.common.bean.ReloadingTabBean

/** The categories' names, in order: the titles of a page's tab strip. */
fun List<ReloadingTabBean>.toTabList(): ArrayList<String> = ImageListConverter.toTabList(this)
