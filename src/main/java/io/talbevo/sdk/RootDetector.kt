/*
 * Reports whether the device looks rooted by chaining checks with ||, so the first positive check
 * ends the run. It covers root and dangerous app packages, su and magisk binaries, properties,
 * writable paths, test-keys build tags, an su check and a native scan.
 */
package io.talbevo.sdk

import android.content.Context
import android.os.Build

import io.talbevo.sdk.rbch.RBN

internal object RootDetector {

    fun isRooted(context: Context): Boolean {
        return RootCheckHelper(context).run {
            RootPaths.ROOT_APP_PACKAGES.toList().let { isAnyPackageInstalled(ArrayList(it)) } ||
                RootPaths.DANGEROUS_APP_PACKAGES.toList().let {
                    isAnyPackageInstalled(
                        ArrayList<String>().apply { addAll(it) }
                    )
                } ||
                checkForBinary("su") ||
                checkForDangerousProps() ||
                checkForRWPaths() ||
                Build.TAGS != null && Build.TAGS.contains("test-keys") ||
                checkSuExists() ||
                nativeRootCheck() ||
                checkForBinary("magisk")
        }
    }

    internal fun nativeRootCheck(): Boolean {
        // Logs only when the native library is missing, then skips the native scan by returning
        // false.
        if (!RBN.libraryLoaded.also { isNativeLibraryLoaded ->
                if (!isNativeLibraryLoaded)
                    SdkLogger.logInfo("We could not load the native library to test for root")
            }
        )
            return false

        // Builds the su candidates by appending su to each path from RootPaths.
        val possibleSuPathsWithSuffix = RootPaths.paths().map { "$it" + "su" }.toTypedArray()

        val numPositiveChecks = try {
            RBN().also { rootBeer ->
                rootBeer.setLogDebugMessages(true)
            }.checkForRoot(possibleSuPathsWithSuffix)
        } catch (e: UnsatisfiedLinkError) {
            return false
        }

        // Any positive count means rooted, e.g. 1 gives true and 0 gives false.
        return numPositiveChecks > 0

    }

}
