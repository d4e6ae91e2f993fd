/*
 * Shows one page of a help pager with a title, an animated image and a page indicator. Title and
 * animation come from the arguments. Page number and total come from setPageInfo and are carried
 * through saved instance state, because the arguments do not hold them.
 */
package io.talbevo.sdk.core.view.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.talbevo.sdk.HelpInfoAnimationBinding
import io.talbevo.sdk.R
import io.talbevo.sdk.core.view.BaseFragment

class HelpInfoAnimationFragment : BaseFragment() {
    private var titleString: String? = null
    private var titleRes: Int? = null
    private var animRes: Int? = null
    /**
     * Both are 0 until setPageInfo runs or saved state restores them.
     */
    private var pageNumber: Int = 0
    private var totalPages: Int = 0
    private var binding: HelpInfoAnimationBinding? = null

    override fun setPageInfo(pageNumber: Int, totalPages: Int) {
        this.pageNumber = pageNumber
        this.totalPages = totalPages
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment gets its page info back here, because setPageInfo is not called on a
        // recreated instance.
        savedInstanceState?.let {
            pageNumber = it.getInt("page_number")
            totalPages = it.getInt("total_pages")
        }
        arguments?.let {
            // getInt returns 0 when the key is missing, and the title resolution in onViewCreated
            // treats 0 as "use titleString".
            titleRes = it.getInt("title")
            titleString = it.getString("title_string")
            animRes = it.getInt("anim")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.uq_core_fragment_help_info_animation, null, false).apply {
            binding = HelpInfoAnimationBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page_number", pageNumber)
        outState.putInt("total_pages", totalPages)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, titleRes 0 uses titleString, a nonzero id loads that resource, and null (no
        // arguments) leaves the title empty.
        val title: String? = when (titleRes) {
            0 -> titleString
            null -> null
            else -> getString(titleRes!!)
        }
        binding!!.title.text = title
        // animRes is 0 when the key is missing and null only without arguments; only null skips
        // this call.
        animRes?.let { binding!!.image.setImageResource(it) }
        // For example, pageNumber 2 and totalPages 5 fill the two placeholders of uq_page_number
        // with 2 and 5.
        val pageNumberString = String.format(
                getString(R.string.uq_page_number),
                pageNumber,
                totalPages
        )
        binding!!.pageNumber.text = pageNumberString
        binding!!.pageNumber.visibility = View.VISIBLE
    }
}
