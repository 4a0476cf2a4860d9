package loginutil

import android.content.Context
import android.telephony.TelephonyManager
import toast.ToastUtil

/** The carrier's one-key login needs a ready SIM card, whose number the carrier confirms. */
fun isOneKeyLoginAvailable(context: Context = com.blankj.utilcode.util.Utils.getApp()): Boolean =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simState == TelephonyManager.SIM_STATE_READY

fun showOneKeyLoginUnavailable(context: Context) = ToastUtil.showToast("当前网络环境不支持一键登录，请使用验证码登录")
