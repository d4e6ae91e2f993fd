/*
 * Forwards a click on a company image item to the main-top view holder, which receives the clicked
 * model through openImages; the clicked view is not used.
 */
package unnamed

import android.view.View
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterCompanyImages
import com.QUANEVEX.utils.OnRecycleItemClick

class CompanyImagesClickListener(
    private val holder: MyDetailsDataAdapter.ViewHolderTypeMainTop
) : OnRecycleItemClick<AdapterCompanyImages.CompanyImages> {
    override fun onClick(
        model: AdapterCompanyImages.CompanyImages, view: View
    ) {
        holder.openImages(model)
    }
}
