/*
 * Base activity for SDK screens. attachBaseContext switches to a context using the locale saved in
 * shared preferences, then installs SplitCompat by reflection. setContentView may mark the window
 * secure based on an intent extra, and onCreate and onResume start the SDK if it is not yet
 * initialised. The overrides marked final stop subclasses from skipping these steps, and
 * subclasses use the helpers to read the token and report failures.
 */
package io.talbevo.sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import io.talbevo.sdk.core.TalbevoSDK
import java.util.Locale

open class BaseTalbevoActivity : AppCompatActivity() {

    final override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)

        // The extra defaults to true whenever an intent exists; only a null intent yields false.
        val showOverlays = intent?.getBooleanExtra("key_secure_window_enabled", true) ?: false
        if (showOverlays) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    final override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        if (newBase != null) {
            try {
                val prefs = newBase.getSharedPreferences("talbevo_preferences", Context.MODE_PRIVATE)
                // With no stored locale, context stays newBase; otherwise the stored string
                // becomes the language of a Locale, which is also set as the process-wide default
                // list.
                prefs?.getString("key_locale", null)?.let { locale ->
                    val loc = Locale(locale)
                    val config = newBase.resources.getConfiguration()
                    val localeList = LocaleList(loc)
                    LocaleList.setDefault(localeList)
                    config.setLocales(localeList)
                    context = newBase.createConfigurationContext(config)
                }
            } catch (e: Exception) {
                Log.i("-----TalbevoSDK", e.message.toString(), e)
            }
        }

        super.attachBaseContext(context)

        try {
            // Looked up by name so the activity still works when this class is absent; a missing
            // class or failed call is ignored.
            val splitCompat = Class.forName("com.google.android.play.core.splitcompat.SplitCompat")
            val install = splitCompat.getMethod("install", Context::class.java)
            install.invoke(null, context)
        } catch (e: Exception) {
            // Ignore
        }
    }

    final override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Runs for each view the inflater creates, so the style is reapplied many times per
        // screen.
        ViewInjector.applyStatusBarStyle(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!TalbevoSDK.isSDKInitialized) {
            TalbevoSDK.init(applicationContext)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked again on resume, so a false flag after creation still triggers init.
        if (!TalbevoSDK.isSDKInitialized) {
            TalbevoSDK.init(applicationContext)
        }
    }

    fun getToken(): String {
        // Empty when there is no intent, no extras or no token extra.
        return intent?.extras?.getString("key_token") ?: ""
    }

    internal fun finishWithError(errorCode: ErrorStatus, message: String?) {
        val intent = Intent().apply {
            putExtra("key_error", errorCode)
            putExtra("key_error_message", message)
        }
        // The caller receives RESULT_CANCELED with the error code and message as extras.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    fun shouldShowCameraRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

}
