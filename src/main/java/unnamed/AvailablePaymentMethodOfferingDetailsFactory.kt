/*
 * Supplies a new AdapterOfferingDetails built on its own empty ArrayList each time it is invoked.
 */
package unnamed

import com.QUANEVEX.revamp.privatemarket.adapter.AdapterOfferingDetails

object AvailablePaymentMethodOfferingDetailsFactory : () -> AdapterOfferingDetails {
    override fun invoke(): AdapterOfferingDetails {
        return AdapterOfferingDetails(ArrayList())
    }
}
