package io.talbevo.sdk

internal interface FaceAnalysisService {
    /**
     * All six data groups share the same DataGroup2 type, so argument order is unchecked by the
     * compiler.
     */
    suspend fun analyzeFace(token: String, dataGroup1: DataGroup2, dataGroup2: DataGroup2, dataGroup3: DataGroup2, dataGroup4: DataGroup2, dataGroup5: DataGroup2, dataGroup6: DataGroup2): Any?
}
