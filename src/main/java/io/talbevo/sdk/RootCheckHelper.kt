package io.talbevo.sdk

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * The Java-side root checks RootDetector joins: root apps installed, su or another tool on the
 * device, debuggable system properties, system folders mounted writable, and su on the PATH.
 */
internal class RootCheckHelper(private val context: Context) {

    fun isAnyPackageInstalled(packages: ArrayList<String>): Boolean = packages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun checkForBinary(filename: String): Boolean =
        RootPaths.paths().any { File(it, filename).exists() }

    fun checkForDangerousProps(): Boolean {
        val dangerous = mapOf("ro.debuggable" to "1", "ro.secure" to "0")
        return commandOutput("getprop").any { line ->
            dangerous.any { (key, value) -> line.contains("[$key]") && line.contains("[$value]") }
        }
    }

    fun checkForRWPaths(): Boolean = commandOutput("mount").any { line ->
        val parts = line.split(" ")
        // "<device> on <mount point> type <type> (<options>)" or "<device> <mount point> <type> <options>"
        val mountPoint = if (parts.size > 2 && parts[1] == "on") parts[2] else parts.getOrNull(1)
        val options = parts.lastOrNull()?.trim('(', ')')?.split(",") ?: emptyList()
        mountPoint in RootPaths.NOT_WRITABLE_PATHS && "rw" in options
    }

    fun checkSuExists(): Boolean = commandOutput("which su").isNotEmpty()

    private fun commandOutput(command: String): List<String> = try {
        val process = Runtime.getRuntime().exec(command)
        process.inputStream.bufferedReader().readLines().filter { it.isNotBlank() }
    } catch (e: Exception) {
        emptyList()
    }
}
