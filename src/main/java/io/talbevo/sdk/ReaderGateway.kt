package io.talbevo.sdk

interface ReaderGateway {
    /**
     * Takes exactly five non-null image groups and reports through the callback.
     */
    fun uploadImages(
        token: String,
        firstImage: DataGroup2,
        secondImage: DataGroup2,
        thirdImage: DataGroup2,
        fourthImage: DataGroup2,
        fifthImage: DataGroup2,
        callback: UploadCallback
    ): Any?
}
