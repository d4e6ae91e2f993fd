package com.QUANEVEX.revamp.linkNIN

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.QUANEVEX.BaseActivity
import com.QUANEVEX.R

/**
 * Hosts the NIN-linking screens in R.id.fragmentContainerView, where they replace one another. The
 * first is the fragment class given as the "PAGE_NAME" extra; back steps through the screens, then
 * leaves.
 */
class VerifyNINActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)

        @Suppress("UNCHECKED_CAST")
        val page = intent.getSerializableExtra("PAGE_NAME") as? Class<out Fragment>
        if (savedInstanceState == null && page != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, page.newInstance())
                .commit()
        }
    }

    override fun onViewClicks(view: View) {
    }
}
