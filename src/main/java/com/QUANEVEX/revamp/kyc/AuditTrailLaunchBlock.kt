/*
 * Loads an image through the fragment on the caller's thread, then reports on the main thread
 * whether one was obtained.
 */
package com.QUANEVEX.revamp.kyc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun auditTrailLaunchBlock(call: frag_verify_otp.GetAuditTrailCall, param: String?, fragment: frag_verify_otp) {
    call.bitmap = if (param != null) fragment.getImageGetCall(param) else null;
    // A null param or a null lookup result both give "false".
    val result = if (call.bitmap != null) "true" else "false";
    
    // Hand the result back on the main thread.
    GlobalScope.launch(Dispatchers.Main) {
        auditTrailPostBlock(call, result);
    }
}
