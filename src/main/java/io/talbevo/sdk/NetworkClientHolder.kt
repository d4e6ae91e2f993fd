/*
 * Wraps a single ApiClient so it can be passed around as one value.
 */
package io.talbevo.sdk

class NetworkClientHolder(val networkRequestManager: ApiClient)
