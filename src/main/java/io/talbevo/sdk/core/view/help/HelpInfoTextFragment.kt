/*
 * Shows one text page of a help pager with a title, a description, an optional image and a page
 * indicator. Title and description each come either from a resource id or from a plain string in
 * the arguments. Page number and total are held only in fields that setPageInfo sets on this
 * instance.
 */
package io.talbevo.sdk.core.view.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.talbevo.sdk.R
import io.talbevo.sdk.ScanFragmentBinding
import io.talbevo.sdk.core.view.BaseFragment

class HelpInfoTextFragment : BaseFragment() {
    private var titleString: String? = null
    private var titleRes: Int? = null
    private var descriptionString: String? = null
    private var descriptionRes: Int? = null
    private var imageRes: Int? = null
    /**
     * They stay 0 unless setPageInfo is called on this instance; nothing here restores them from
     * saved state.
     */
    private var pageNumber: Int = 0
    private var totalPages: Int = 0
    private var binding: ScanFragmentBinding? = null

    override fun setPageInfo(pageNumber: Int, totalPages: Int) {
        this.pageNumber = pageNumber
        this.totalPages = totalPages
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleString = it.getString("title_string")
            // The missing keys "title" and "description" read as 0, and 0 selects the matching
            // plain string in onViewCreated.
            titleRes = it.getInt("title")
            descriptionRes = it.getInt("description")
            descriptionString = it.getString("description_string")
            imageRes = it.getInt("image", 0)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ScanFragmentBinding.bind(
                layoutInflater.inflate(R.layout.uq_core_fragment_help_info_text, null, false)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title: String? = when (titleRes) {
            0 -> titleString
            null -> null
            else -> getString(titleRes!!)
        }
        binding!!.title.text = title
        // Resolved the same way as the title: 0 uses descriptionString, any other id loads the
        // resource, and null means there were no arguments.
        val description: String? = when (descriptionRes) {
            0 -> descriptionString
            null -> null
            else -> getString(descriptionRes!!)
        }
        binding!!.description.text = description
        // Skipped only for 0; a null imageRes passes the check, but the let then does nothing.
        if (imageRes == null || imageRes != 0) {
            imageRes?.let { binding!!.image.setImageResource(it) }
        }
        val pageNumberString = String.format(
                getString(R.string.uq_page_number),
                pageNumber,
                totalPages
        )
        binding!!.pageNumber.text = pageNumberString
        binding!!.pageNumber.visibility = View.VISIBLE
    }
}
