/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.UAEPassAccessCodeCallback: told the
 * access code of a sign-in, or its error ("cancelledOnApp", "access_denied"...).
 */
package ae.belvatro.libraryuaepass;

public interface UAEPassAccessCodeCallback
{
    void getAccessCode(String code, String error);
}
