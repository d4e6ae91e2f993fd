package io.talbevo.sdk.core.view

import androidx.fragment.app.Fragment

/**
 * A page of a paged help screen; the pager tells each page its number and the number of pages.
 */
abstract class BaseFragment : Fragment() {
    abstract fun setPageInfo(pageNumber: Int, totalPages: Int)
}
