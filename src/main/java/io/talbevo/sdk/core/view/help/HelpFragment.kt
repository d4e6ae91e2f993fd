/*
 * Shows one help page with a title, a centered description and an optional image, all read from
 * the fragment arguments. onCreate copies the arguments into fields, onCreateView creates the
 * binding, onViewCreated fills the views, and onDestroyView drops the binding. When an image
 * applies, an ImageSizeLayoutListener reads this fragment's binding, so the binding field is
 * internal.
 */
package io.talbevo.sdk.core.view.help

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.talbevo.sdk.R
import io.talbevo.sdk.ScanFragmentBinding

class HelpFragment : Fragment() {
    private var title: String? = null
    private var description: String? = null
    private var imageRes: Int? = null
    internal var binding: ScanFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title_string")
            description = it.getString("description_string")
            // A missing key gives 0, so imageRes is null only when there were no arguments at all.
            imageRes = it.getInt("image", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val layout = layoutInflater.inflate(R.layout.uq_core_fragment_help_info_text, null, false)
        binding = ScanFragmentBinding.bind(layout)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.title.isAllCaps = false
        binding!!.title.text = title
        binding!!.description.text = description
        binding!!.description.gravity = Gravity.CENTER
        // Skipped only for 0. With no arguments imageRes is null, so no image is set but the
        // listener is still registered.
        if (imageRes == null || imageRes != 0) {
            imageRes?.let { binding!!.image.setImageResource(it) }
            binding!!.image.viewTreeObserver
                    .addOnGlobalLayoutListener(ImageSizeLayoutListener(binding!!.image, this))
        }
    }
}
