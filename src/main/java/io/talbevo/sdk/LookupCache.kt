package io.talbevo.sdk

class LookupCache(
    private val lookupRepository: IdLookupClient
) : UseCase<String, Any>() {
}
