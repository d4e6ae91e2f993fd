package io.talbevo.sdk

import android.content.Context

/**
 * Container for the SDK's shared components: preferences storage,
 * the API client and related services.
 *
 * @param applicationContext The application context for component initialization
 */
class AppComponents(applicationContext: Context) {
    // Core preferences
    val sharedPreferences: SharedPreferencesStore = SharedPreferencesStore(
        applicationContext.getSharedPreferences("talbevo_preferences", Context.MODE_PRIVATE)
    )
    // Network components
    val apiClient: ApiClient = ApiClient(applicationContext, sharedPreferences)
    /**
     * Properties initialise in order, so preferences and apiClient already exist here; this holder
     * wraps that same client.
     */
    val apiService = NetworkClientHolder(apiClient)

    // Auxiliary services
    val remoteErrorLogger: ErrorLogger = RemoteErrorLogger()
}
