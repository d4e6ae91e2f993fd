package com.QUANEVEX.revamp.linkNIN

import android.os.Bundle
import android.view.View
import com.QUANEVEX.BaseActivity
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragApplyninSentStatusBinding
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

/**
 * The end of the NIN-linking flow once its documents are saved: the backend's message in the
 * user's language with the NIN it linked or, when none, the tracking number of the request.
 * Continue leaves it.
 */
class LinkNINSubmittedStatusActivity : BaseActivity() {
    private lateinit var binding: FragApplyninSentStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragApplyninSentStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonMethods.setWindow(R.color.white, this)

        val message = intent.getStringExtra(if (language == "ar") "MessageFromServiceAR" else "MessageFromService") ?: ""
        val nin = intent.getStringExtra("NINNumber") ?: ""
        val reference = if (nin.trim().isNotEmpty()) nin else intent.getStringExtra("TrackingNo") ?: ""
        binding.lblSuccessMsg.text = if (reference.trim().isEmpty()) message else "$message\n$reference"
        Glide.with(this).load(R.drawable.nd_circle_tick).into(binding.imgStatusIcon)
        binding.btnContinueStatus.setOnClickListener { onViewClicks(it) }
    }

    override fun onViewClicks(view: View) {
        finish()
    }
}
