/*
 * Creates an AdapterOfferingDetailsDynamic with its own new empty ArrayList each time the object
 * is invoked as a function.
 */
package unnamed

import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterOfferingDetailsDynamic

object OfferingDetailsFactory : () -> AdapterOfferingDetailsDynamic {
    override fun invoke(): AdapterOfferingDetailsDynamic {
        return AdapterOfferingDetailsDynamic(ArrayList())
    }
}
