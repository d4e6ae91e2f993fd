/*
 * Supplies a new AdapterCompanyTeamDynamic backed by its own empty ArrayList on every invoke call.
 */
package unnamed

import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterCompanyTeamDynamic

object CompanyTeamFactory : () -> AdapterCompanyTeamDynamic {
    override fun invoke(): AdapterCompanyTeamDynamic {
        return AdapterCompanyTeamDynamic(ArrayList())
    }
}
