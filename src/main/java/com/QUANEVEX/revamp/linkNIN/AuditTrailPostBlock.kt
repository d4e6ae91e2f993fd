/*
 * Runs the call's pre-execute step, then its post-execute step with the result.
 */
package com.QUANEVEX.revamp.linkNIN

internal fun auditTrailPostBlock(call: FragmentVerifyNINScanDocument.GetAuditTrailCall, result: String) {
    call.onPreExecute();
    call.onPostExecute(result);
}
