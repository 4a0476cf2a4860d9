/*
 * Declares the member-check contract. MemberPresenter, parameterized with MemberView, accepts
 * account, plan and state requests, mostly with nullable String arguments. MemberView receives
 * start, done, failure, retry and progress callbacks, plus the resulting CheckMemberBean.
 */
package app.galberio.callback

import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.CheckMemberBean

/**
 * 会员校验相关回调接口集合。
 */
class MemberCheckCallbacks {

    /**
     * 会员检查接口
     *
     * 定义会员检查的操作和状态回调
     */
    interface MemberPresenter : BasePresenter<MemberView> {

        /**
         * 绑定账号
         */
        fun bindAccount(phone: String?)

        /**
         * 检查会员状态
         */
        fun checkMember(orderId: String?, code: String?)

        /**
         * code may be null, as in checkMember.
         */
        fun loadMemberPlans(code: String?)

        /**
         * 获取会员状态
         */
        fun queryMemberState(taskId: String?)

        /**
         * 查询会员状态
         */
        fun refreshMember()
    }

    interface MemberView : BaseView {
        /**
         * Unlike the presenter's nullable orderId, both arguments here are non-null.
         */
        fun onCheckMessage(orderId: String, msg: String)

        fun onCheckStart()

        fun onCheckFailed()

        fun onCheckDone()

        fun onRetry()

        fun onMemberChecked(member: CheckMemberBean)

        fun onProgress(count: Int)
    }
}
