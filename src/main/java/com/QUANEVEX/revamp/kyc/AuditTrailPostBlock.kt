/*
 * Runs the call's pre-execute step, then its post-execute step with the result.
 */
package com.QUANEVEX.revamp.kyc

internal fun auditTrailPostBlock(call: frag_verify_otp.GetAuditTrailCall, result: String) {
    call.onPreExecute();
    call.onPostExecute(result);
}
