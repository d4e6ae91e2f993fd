/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.business.profile.model.UAEPassProfileRequestModel:
 * the profile request, with the client, redirect and scope settings.
 */
package ae.belvatro.libraryuaepass.business.profile.model;

import ae.belvatro.libraryuaepass.business.Environment;

public class UAEPassProfileRequestModel
{
    private final Environment environment;
    private final String clientId;
    private final String clientSecret;
    private final String scheme;
    private final String failureHost;
    private final String successHost;
    private final String redirectUrl;
    private final String scope;
    private final String responseType;
    private final String acrValues;
    private final String state;

    public UAEPassProfileRequestModel(Environment environment, String clientId, String clientSecret, String scheme,
            String failureHost, String successHost, String redirectUrl, String scope, String responseType,
            String acrValues, String state)
    {
        this.environment = environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scheme = scheme;
        this.failureHost = failureHost;
        this.successHost = successHost;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.responseType = responseType;
        this.acrValues = acrValues;
        this.state = state;
    }

    public String getRedirectUrl()
    {
        return redirectUrl;
    }

    public String getAcrValues()
    {
        return acrValues;
    }

    public String getState()
    {
        return state;
    }
}
