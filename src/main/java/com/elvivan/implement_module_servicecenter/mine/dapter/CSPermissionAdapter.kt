/*
 * Binds permission entries to rows with a name, a status label and an optional divider. A full
 * bind draws every field from the bean. Notifying an item with PAYLOAD_ENABLED or PAYLOAD_DISABLED
 * rebinds only the status label and writes the new status back into the bean, so a later full bind
 * shows the same state.
 */
package com.elvivan.implement_module_servicecenter.mine.dapter

import ext.setGone
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSPermissionInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsPermissionItemBinding

class CSPermissionAdapter :
    BaseQuickAdapter<CSPermissionInfoBean, BaseViewHolder>(R.layout.cs_permission_item) {

    companion object {
        const val PAYLOAD_ENABLED = 1 // 开启状态的 payload 标识
        const val PAYLOAD_DISABLED = 2 // 关闭状态的 payload 标识
    }

    public override fun convert(holder: BaseViewHolder, item: CSPermissionInfoBean) {
        val v: CsPermissionItemBinding = holder.getBinding(CsPermissionItemBinding::bind)

        // 设置标题
        v.tvName.text = item.name

        // 显示当前状态
        v.tvStatus.text = if (item.status) "已开启" else "去设置"

        // 是否显示分割线
        v.line.setGone(!item.isShowLine)
    }

    /**
     * 通过 payload 对状态显示进行局部更新。
     */
    public override fun convert(holder: BaseViewHolder, item: CSPermissionInfoBean, payloads: List<Any>) {
        val v: CsPermissionItemBinding = holder.getBinding(CsPermissionItemBinding::bind)

        // Several payloads run in order, and the last matching one decides the status; any other
        // payload value is skipped, leaving the row unchanged.
        for (payload in payloads) {
            if (payload == PAYLOAD_ENABLED) {
                // 如果 payload 为开启状态
                item.status = true // 更新数据模型的状态
                v.tvStatus.text = "已开启" // 更新 UI 显示
            } else if (payload == PAYLOAD_DISABLED) {
                // 如果 payload 为关闭状态
                item.status = false // 更新数据模型的状态
                v.tvStatus.text = "去设置" // 更新 UI 显示
            }
        }
    }
}
