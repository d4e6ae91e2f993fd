/*
 * Use case that exposes a NetworkRequestAdapter through the ScannerRepository-typed repository
 * property.
 */
package io.talbevo.sdk

class ScannerUseCase(
    scannerRepository: NetworkRequestAdapter
) : UseCase<ScanResult, Any?>() {

    val repository: ScannerRepository = scannerRepository
}
