package common

import com.elvivan.module.bean.GaoQingResultBean

/**
 * Hears how an HD (GaoQing) image task ends: its result, or an error code with its message. A
 * caller that hands only the result on (a lambda) hears no error.
 */
fun interface ThreadHelper {
    fun onSuccess(result: GaoQingResultBean)

    fun onError(errorCode: Int, msg: String) {}

    /** A failed step of the task; reported as an error. */
    fun onFail(errorCode: Int, msg: String) = onError(errorCode, msg)

    /** An error answer of the task's requests. */
    fun reportError(errorCode: Int, msg: String) = onError(errorCode, msg)
}
