/*
 * Continuation that stores the resumed value in result and re-enters NFCActivity.readNfcData,
 * passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.talbevo.sdk

import io.talbevo.sdk.reader.sau.id.view.NFCActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReadNfcDataContinuation(
    private val activity: NFCActivity,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null
    var nfcActivity: NFCActivity? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label before re-entering readNfcData and leaves the lower bits
        // unchanged.
        label = label or Int.MIN_VALUE
        return NFCActivity.readNfcData(activity, null, this)
    }
}
