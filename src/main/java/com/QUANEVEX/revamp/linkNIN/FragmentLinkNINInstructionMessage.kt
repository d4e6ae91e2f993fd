/*
 * Shows the link-NIN instruction screen: it inflates its view binding, sends the back button to
 * the activity's back handling, and has the submit button open FragmentVerifyYourNIN through
 * replaceFragment.
 */
package com.QUANEVEX.revamp.linkNIN

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.QUANEVEX.databinding.FragmentLinkNinMessageBinding
import com.QUANEVEX.revamp.broker.custom_base_class

class FragmentLinkNINInstructionMessage : custom_base_class() {
    private var _binding: FragmentLinkNinMessageBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentLinkNinMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached here, after onCreateView has set the binding they use.
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonSubmit.setOnClickListener{
            replaceFragment(FragmentVerifyYourNIN::class.java)
        }
    }

}
