package io.talbevo.sdk

/**
 * Where root tools live on Android and the packages of root managers and of apps that need root.
 */
internal object RootPaths {
    val ROOT_APP_PACKAGES = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk"
    )

    val DANGEROUS_APP_PACKAGES = arrayOf(
        "com.koushikdutta.rommanager",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine"
    )

    private val SU_PATHS = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    val NOT_WRITABLE_PATHS = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    /**
     * The known su folders plus every folder of PATH, each ending with a separator.
     */
    fun paths(): List<String> {
        val paths = SU_PATHS.toMutableList()
        System.getenv("PATH")?.split(":")?.forEach {
            val path = if (it.endsWith("/")) it else "$it/"
            if (path !in paths) paths.add(path)
        }
        return paths
    }
}
