/*
 * When a document item in the investment breakdown is clicked, opens that document's url using the
 * holder's context.
 */
package unnamed

import android.view.View
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterKeyDocuments
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.openInWeb

class InvestmentBreakDownDocumentClickListener(
    private val holder: MyDetailsDataAdapter.ViewHolderInvestmentBreakDown
) : OnRecycleItemClick<AdapterKeyDocuments.KeyDocuments> {
    override fun onClick(
        model: AdapterKeyDocuments.KeyDocuments,
        view: View
    ) {
        model?.let {
            // A null url does nothing, so a document without a link does not respond to clicks.
            it.url?.let {
                holder.itemView.context.openInWeb(it)
            }
        }
    }

}
