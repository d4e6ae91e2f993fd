/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.network.Utils: text helpers.
 */
package ae.belvatro.libraryuaepass.network;

public final class Utils
{
    private Utils()
    {
    }

    /** True for null or a string of only whitespace. */
    public static boolean isEmpty(String text)
    {
        return text == null || text.trim().isEmpty();
    }
}
