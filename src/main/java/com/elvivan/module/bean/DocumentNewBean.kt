package com.elvivan.module.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvivan.module.common.bean.RealmFileBean
import java.io.Serializable

/**
 * A row of the document list: a folder or document (isFolder), an upload entry (path) or a header (itemType);
 * progress counts to 10000 while a file is being made.
 */
data class DocumentNewBean(
    var id: String? = null,
    var title: String? = null,
    var coverImage: String? = null,
    var path: String? = null,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var fileType: Int = 0,
    var folderType: Int = 0,
    override var itemType: Int = 0,
    var progress: Int = 0,
    var root: Int = 0,
    var images: MutableList<RealmFileBean>? = null,
    var isFolder: Boolean = false,
    var isSelected: Boolean = false
) : Serializable, MultiItemEntity
