/*
 * Fetches an image on an IO coroutine through the fragment's getImageGetCall and stores it in the
 * receiver's bitmap. It then calls onPreExecute and onPostExecute on the main thread, passing
 * "true" or "false" depending on whether a bitmap came back.
 */
package com.QUANEVEX.revamp.kyc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun frag_kyc_identity_docs_home.GetAuditTrailCall.executeAsyncTask(param: String?, fragment: frag_kyc_identity_docs_home) {
    CoroutineScope(Dispatchers.IO).launch {
        // A null param skips the fetch and leaves bitmap null, so the result reported is "false".
        this@executeAsyncTask.bitmap = if (param != null) fragment.getImageGetCall(param) else null
        val statusSuccess = if (this@executeAsyncTask.bitmap != null) "true" else "false"
        // Report the result on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            this@executeAsyncTask.onPreExecute()
            this@executeAsyncTask.onPostExecute(statusSuccess)
        }
    }
}
