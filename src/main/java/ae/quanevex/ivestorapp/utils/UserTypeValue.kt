/*
 * Allowed values for the user_type property, chosen by AnalyticsEventLogger.
 */
package ae.quanevex.ivestorapp.utils

enum class UserTypeValue(val value: String) {
    UAE_PASS("uaepass"),
    DFM("dfm"),
    GUEST("guest")
}
