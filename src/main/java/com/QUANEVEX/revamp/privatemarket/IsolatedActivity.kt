/*
 * Shows one fragment picked at runtime: the launching Intent carries a Class under PAGE_NAME,
 * onCreate instantiates it and puts it in the fragment container, and onBackPressed asks that
 * fragment whether back may proceed.
 */
package com.QUANEVEX.revamp.privatemarket

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.QUANEVEX.BaseActivity
import com.QUANEVEX.R
import com.QUANEVEX.revamp.broker.custom_base_class
import java.io.Serializable

class IsolatedActivity : BaseActivity() {

    companion object ManageFlow {
        const val PAGE_NAME = "PAGE_NAME"
    }

    /**
     * API 33 and later use the typed lookup; older versions cast instead, giving null when the
     * stored value has another type.
     */
    inline fun <reified T: Serializable> Intent.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
        else -> getSerializableExtra(key) as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_full_screen)

        // get passed ClassName
        val className = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(ManageFlow.PAGE_NAME, Class::class.java)
        } else {
            intent.getSerializableExtra(ManageFlow.PAGE_NAME) as? Class<*>
        }

        className?.let {
            // newInstance needs a public no-argument constructor; an instance that is not a
            // custom_base_class throws ClassCastException here rather than becoming null.
            val fragment = className.newInstance() as custom_base_class?
            fragment?.let {
                loadFragment(it)
            }
        }
    }

    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in the container, so the container holds only
            // this one.
            replace(R.id.fragmentContainerView, fragment)
            commit()
        }
    }

    override fun onViewClicks(view: View?) {

    }

    override fun onBackPressed() {
        // The back press goes through when no fragment is shown or the shown fragment's canGoBack() returns true.
        // Otherwise the press is consumed here.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? custom_base_class

        if(fragment == null || fragment.canGoBack())
            super.onBackPressed()
    }
}
