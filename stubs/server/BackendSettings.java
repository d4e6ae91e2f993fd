package server;

/**
 * Stands in for the deployment settings that the app and its backend share: the loopback address
 * the backend stand-in (server.Backend) listens on and the RNCryptor password that both sides use
 * for the encrypted request and answer fields. The app's Constants read these, so no value is
 * written in two places. System properties override them:
 * backend.origin, backend.feed, backend.encryptionPassword.
 */
public final class BackendSettings
{
    /** RNCryptor v3 password of the encrypted fields (Constants.encryptionPassword). */
    public static final String ENCRYPTION_PASSWORD = System.getProperty("backend.encryptionPassword", "stand-in-shared-password");

    /** Scheme, host and port of the backend, no trailing slash; Backend.start sets it. */
    public static volatile String origin = System.getProperty("backend.origin", "http://127.0.0.1:8089");

    /** Host and port of the live-price socket (see PriceFeed), e.g. http://127.0.0.1:8090/. */
    public static volatile String feedOrigin = System.getProperty("backend.feed", "http://127.0.0.1:8090/");

    private BackendSettings()
    {
    }

    /** The origin followed by path, e.g. url("/fetch"). */
    public static String url(String path)
    {
        return origin + path;
    }
}
