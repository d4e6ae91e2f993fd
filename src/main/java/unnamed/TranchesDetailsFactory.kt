/*
 * Builds a new AdapterTranchesDetailsDynamic on a fresh empty ArrayList for each invoke, so every
 * call gets a separate list.
 */
package unnamed

import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterTranchesDetailsDynamic

object TranchesDetailsFactory : () -> AdapterTranchesDetailsDynamic {
    override fun invoke(): AdapterTranchesDetailsDynamic {
        return AdapterTranchesDetailsDynamic(ArrayList())
    }
}
