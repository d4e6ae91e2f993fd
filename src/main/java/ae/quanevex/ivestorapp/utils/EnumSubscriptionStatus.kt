/*
 * Categories that backend subscription codes map to; each is sent lower-cased as
 * subscription_status.
 */
package ae.quanevex.ivestorapp.utils

enum class EnumSubscriptionStatus {
    PENDING,
    SUCCESSFUL,
    FAILURE,
    ERROR
}
