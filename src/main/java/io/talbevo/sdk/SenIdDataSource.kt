package io.talbevo.sdk

internal interface SenIdDataSource {
    /**
     * All six data groups share the same MultipartFilePart type, so argument order is unchecked by
     * the compiler.
     */
    suspend fun readSenId(token: String, dataGroup1: MultipartFilePart, dataGroup2: MultipartFilePart, dataGroup3: MultipartFilePart, dataGroup4: MultipartFilePart, dataGroup5: MultipartFilePart, dataGroup6: MultipartFilePart): Any?
}
