/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.UAEPassAccessTokenCallback: the
 * callback type that the app's own sign-in web dialog holds (it calls none of its members).
 */
package ae.belvatro.libraryuaepass;

public interface UAEPassAccessTokenCallback
{
}
