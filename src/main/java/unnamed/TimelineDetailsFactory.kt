/*
 * Returns a new AdapterTimelineDetails over a fresh empty ArrayList whenever it is invoked.
 */
package unnamed

import com.QUANEVEX.revamp.privatemarket.adapter.AdapterTimelineDetails

object TimelineDetailsFactory : () -> AdapterTimelineDetails {
    override fun invoke(): AdapterTimelineDetails {
        return AdapterTimelineDetails(ArrayList())
    }
}
