package io.talbevo.sdk.lookup.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import io.talbevo.sdk.R

/**
 * List adapter for the selection dialog; each row's layout must contain a divider_view, or
 * findViewById returns null and the visibility call fails.
 */
class GenderOptionsAdapter(
    context: Context,
    options: Array<String>,
    resource: Int,
    textViewResourceId: Int
) : ArrayAdapter<String>(context, resource, textViewResourceId, options) {

    // Override getView to customize the view for each item
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Call the parent class method to get the default view
        val view = super.getView(position, convertView, parent)

        // Show divider for all items except the last one
        val divider = view.findViewById<View>(R.id.divider_view)
        // With three options, rows 0 and 1 show a divider and row 2 hides it, since count - 1 is
        // 2.
        divider.visibility = if (position < count - 1) View.VISIBLE else View.GONE

        return view
    }
}
