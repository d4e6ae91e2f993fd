/*
 * Returns a new AdapterPropertiesDetails over a fresh empty ArrayList whenever it is invoked.
 */
package unnamed

import com.QUANEVEX.revamp.privatemarket.adapter.AdapterPropertiesDetails

object PropertyDetailsFactory : () -> AdapterPropertiesDetails {
    override fun invoke(): AdapterPropertiesDetails {
        return AdapterPropertiesDetails(ArrayList())
    }
}
