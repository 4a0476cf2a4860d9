package call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.util.AppSettings
import com.elvivan.module.common.widget.call.FloatingCallShow

/**
 * Hears the phone's call state (the READ_PHONE_STATE and READ_CALL_LOG permissions that the call
 * show's permission page asks for): while a call rings and a call show is set and switched on (My
 * call shows switches it off), the floating call
 * show plays it over the screen with the caller's number; answering or hanging up on it, or the
 * call ending, takes it away.
 */
class CallStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val manager = CallFloatManager.instance
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                if (!AppSettings.isCallShowOn() || AppSettings.getCallVideoUrl().isNullOrEmpty()) return
                val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                manager.init(context.applicationContext, object : FloatingCallShow.CallActionListener {
                    override fun onAnswer() = runCatching { telecom.acceptRingingCall() }.let { }
                    override fun onHangUp() = runCatching { telecom.endCall() }.let { }
                })
                manager.showCall()
                manager.onIncomingCall(null, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER))
            }
            TelephonyManager.EXTRA_STATE_IDLE, TelephonyManager.EXTRA_STATE_OFFHOOK -> manager.reset()
        }
    }
}
