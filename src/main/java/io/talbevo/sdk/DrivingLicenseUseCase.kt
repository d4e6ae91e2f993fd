/*
 * Wraps the driving-licence repository and exposes it only as an NfcReaderEngine.
 */
package io.talbevo.sdk

internal class DrivingLicenseUseCase(
    readerRepository: DrivingLicenseRepository
) : UseCase<Unit, Any>() {
    val repository: NfcReaderEngine = readerRepository
}
