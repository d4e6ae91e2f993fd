/*
 * Lets the user confirm by ticking a checkbox before continuing to account deletion. The continue
 * button starts disabled, and tapping either the checkbox image or the terms text toggles it.
 * enableDisableButton keeps the button's enabled state, its background opacity and the checkbox
 * image in step. No separate checked flag exists: the button's enabled state is the only record,
 * so each tap reads it and passes the inverse. The back control finishes the hosting activity
 * rather than popping a back stack.
 */
package com.QUANEVEX.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragDeleteAccountBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.bumptech.glide.Glide

class frag_delete_account : custom_base_class() {

    private var _binding: FragDeleteAccountBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinueDeleteAccount.setOnClickListener {
            sendCodes()
        }

        binding.back.setOnClickListener {
            try {
                requireActivity().finish()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.txtTNCs.setOnClickListener {
            enableDisableButton(!binding.btnContinueDeleteAccount.isEnabled)
        }

        binding.imgCheck.setOnClickListener {
            try {
                enableDisableButton(!binding.btnContinueDeleteAccount.isEnabled)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Starts unchecked, so the user cannot continue until they tick the box.
        enableDisableButton(false)
    }

    //enable and disable the button based on whether the checkbox is checked or unchecked
    fun enableDisableButton(checkVar: Boolean) {
        if (checkVar) {
            binding.btnContinueDeleteAccount.isEnabled = true
            // 255 is fully opaque; the unchecked branch uses 128, roughly half, to dim the
            // disabled button.
            binding.btnContinueDeleteAccount.background.alpha = 255
            Glide.with(requireContext()).load(R.drawable.checkbox_checked_new)
                .into(binding.imgCheck)
        } else {
            binding.btnContinueDeleteAccount.isEnabled = false
            binding.btnContinueDeleteAccount.background.alpha = 128
            Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheck)
        }
    }
}
