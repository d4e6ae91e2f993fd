/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.business.profile.model.ProfileModel:
 * the signed-in user's UAE Pass profile, which the app turns into JSON (idn is the Emirates ID,
 * userType the account level).
 */
package ae.belvatro.libraryuaepass.business.profile.model;

public class ProfileModel
{
    public String sub;
    public String uuid;
    public String idn;
    public String userType;
    public String acr;

    @Override
    public String toString()
    {
        return "ProfileModel{sub='" + sub + "', uuid='" + uuid + "', idn='" + idn + "', userType='" + userType
                + "', acr='" + acr + "'}";
    }
}
