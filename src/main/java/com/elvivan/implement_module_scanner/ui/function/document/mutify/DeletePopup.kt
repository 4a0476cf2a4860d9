package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.content.Context
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup.MessageClickListener

/** Asks before a page of the multi-page editor is deleted; [onConfirm] runs on 确定. */
class DeletePopup(context: Context, private val onConfirm: () -> Unit) : MessageXPopup(context) {
    init {
        setMessage("温馨提示", "确认删除这张图片吗？", "取消", "确定")
        setOnMessageClickListener(MessageClickListener { onConfirm() })
    }
}
