/*
 * Firebase event names used by AnalyticsEventLogger; value is the exact string sent as the event
 * name.
 */
package ae.quanevex.ivestorapp.utils

enum class EnumFirebaseEvent(val value: String) {
    SCREEN_VIEW("screen_view"),
    CLICKED_SUBSCRIPTION("clicked_subscription"),
    PAYMENT_INITIATED("payment_initiated"),
    PAYMENT_CONFIRM("payment_confirmed"),
    CLICKED_PAYMENT_CLOSE("clicked_payment_close"),
    PAYMENT_PROCESS("payment_process"),
}
