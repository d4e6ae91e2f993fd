/*
 * Shows a four-page passport-reading help screen. Once the view exists, it builds each page as a
 * HelpInfoAnimationFragment whose arguments carry a title string id and an animation resource id.
 * It then puts the pages in a pager whose adapter uses the child fragment manager. The binding
 * field is set only in onCreateView, so setupViews must not run before it.
 */
package io.talbevo.sdk.reader.passport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.talbevo.sdk.FragmentListPagerAdapter
import io.talbevo.sdk.core.view.BaseFragment
import io.talbevo.sdk.R
import io.talbevo.sdk.core.view.help.HelpInfoAnimationFragment
import io.talbevo.sdk.databinding.UqReadActivityPassportHelpBinding

class PassportReadHelpFragment : Fragment() {
  private var _binding: UqReadActivityPassportHelpBinding? = null
  /**
   * Throws NullPointerException if read while _binding is still null, that is, before onCreateView
   * has run.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Uses the one-argument inflate, so the root is not attached to container here and is only
    // returned.
    _binding = UqReadActivityPassportHelpBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  fun setupViews() = with(binding) {
    val fragments = arrayListOf<BaseFragment>()
    // The pages appear in the pager in the order of these add calls. The first page's "anim" is a
    // drawable id, while the next three are raw resource ids.
    fragments.add(
      HelpInfoAnimationFragment().apply {
        arguments = Bundle().apply {
          putInt("title", R.string.uq_read_passport_help_page2_title)
          putInt("anim", R.drawable.uq_read_passport_ic_remove_cover)
        }
      }
    )
    fragments.add(
      HelpInfoAnimationFragment().apply {
        arguments = Bundle().apply {
          putInt("title", R.string.uq_read_passport_help_page3_title)
          putInt("anim", R.raw.uq_animation_read_passport_nfc_help_1)
        }
      }
    )
    fragments.add(
      HelpInfoAnimationFragment().apply {
        arguments = Bundle().apply {
          putInt("title", R.string.uq_read_passport_help_page4_title)
          putInt("anim", R.raw.uq_animation_read_passport_nfc_help_2)
        }
      }
    )
    fragments.add(
      HelpInfoAnimationFragment().apply {
        arguments = Bundle().apply {
          putInt("title", R.string.uq_read_passport_help_page5_title)
          putInt("anim", R.raw.uq_animation_read_passport_nfc_help_3)
        }
      }
    )
    val pagerAdapter = FragmentListPagerAdapter(childFragmentManager, fragments)
    viewPager.adapter = pagerAdapter

    btnBack.setOnClickListener {
      requireActivity().onBackPressed()
    }
  }
}
