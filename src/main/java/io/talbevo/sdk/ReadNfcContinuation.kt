/*
 * This continuation is passed to NFCActivity.readNfc. It extends the internal ContinuationImpl,
 * which the file-level suppression permits. Each resumption stores the result, sets label's sign
 * bit and re-enters readNfc with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.talbevo.sdk

import io.talbevo.sdk.reader.nld.dl.view.NFCActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReadNfcContinuation(
    val activity: NFCActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedActivity: NFCActivity? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return NFCActivity.readNfc(activity, null, this)
    }
}
