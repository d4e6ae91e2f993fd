/*
 * On click, opens a claim's key note link, choosing the English or Arabic link from the language
 * of the device's configured locale.
 */
package unnamed

import android.view.View
import com.QUANEVEX.revamp.privatemarket.data.Claim
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.openInWeb

class KeyDocumentClickListener(
    private val holder: MyDetailsDataAdapter.ViewHolderKeyDocuments
) : OnRecycleItemClick<Claim> {

    override fun onClick(
        model: Claim,
        view: View
    ) {
        val locale = holder.itemView.context.resources.configuration.locale
        val lang = locale.language
        model?.let {
            // Only the exact language code "en" picks the English note; any other language, for
            // example "fr", falls through to the Arabic one.
            if (lang == "en") {
                holder.itemView.context.openInWeb(it.claimKeyNoteEn)
            } else {
                holder.itemView.context.openInWeb(it.claimKeyNoteAr)
            }
        }
    }

}
