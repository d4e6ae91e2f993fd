/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.utils.Utils: makes the random state
 * string that ties a sign-in answer to its request.
 */
package ae.belvatro.libraryuaepass.utils

import java.security.SecureRandom

object Utils {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun generateRandomString(length: Int): String =
        (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
}
