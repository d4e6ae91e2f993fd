/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.business.Environment: which UAE Pass
 * environment a request is for.
 */
package ae.belvatro.libraryuaepass.business;

public enum Environment
{
    PRODUCTION,
    STAGING
}
