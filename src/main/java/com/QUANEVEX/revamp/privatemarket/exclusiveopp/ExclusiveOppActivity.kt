package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.QUANEVEX.R
import com.QUANEVEX.databinding.ActivityExclusiveOppBinding
import com.QUANEVEX.revamp.broker.custom_base_class

/**
 * Hosts one step of the private-market flows (qualification questionnaire, request to invest):
 * the fragment class arrives in the launching intent under PAGE_NAME, and each step replaces it
 * in R.id.fragmentContainerView.
 */
class ExclusiveOppActivity : AppCompatActivity() {

    /**
     * State shared by the steps: the language their titles are shown in, and whether a step was
     * opened from the review screen to edit one answer (it then finishes with RESULT_OK instead
     * of going on).
     */
    companion object ManageFlow {
        const val PAGE_NAME = "PAGE_NAME"
        var language: String = "en"
        var isOpenFromEdit: Boolean = false

        @JvmName("languageValue")
        fun getLanguage(): String = language

        fun getIsOpenFromEdit(): Boolean = isOpenFromEdit

        fun setIsOpenFromEdit(openFromEdit: Boolean) {
            isOpenFromEdit = openFromEdit
        }
    }

    private lateinit var binding: ActivityExclusiveOppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExclusiveOppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        language = resources.configuration.locale.language

        if (savedInstanceState == null) {
            val page = intent.getSerializableExtra(PAGE_NAME) as? Class<*>
            (page?.newInstance() as? Fragment)?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainerView, it)
                    .commit()
            }
        }
    }

    /**
     * The shown step decides through canGoBack whether back leaves it.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (fragment !is custom_base_class || fragment.canGoBack()) {
            super.onBackPressed()
        }
    }
}
