/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.UAEPassProfileCallback: told the
 * signed-in user's profile with the request's state, or an error.
 */
package ae.belvatro.libraryuaepass;

import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel;

public interface UAEPassProfileCallback
{
    void getProfile(ProfileModel profile, String state, String error);
}
