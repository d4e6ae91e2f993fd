package io.talbevo.sdk

class LookupCache(
    private val lookupRepository: IdLookupClient
) : UseCase2<String, Any>() {
}
