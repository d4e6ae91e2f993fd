/*
 * Callback contract through which a network call reports its result, keyed by method name.
 */
package com.QUANEVEX.revamp

interface NetworkCallListener {
    fun onNetworkCallResult(methodName: String?, result: String?)
}
