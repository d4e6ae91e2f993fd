/*
 * Firebase user-property keys; keyName is the string passed to setUserProperty.
 */
package ae.quanevex.ivestorapp.utils

enum class UserPropertiesEnum(val keyName: String) {
    UserType("user_type")
}
