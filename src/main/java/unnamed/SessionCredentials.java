package unnamed;

/**
 * The session key pair the server hands out.
 */
public final class SessionCredentials {
    public final String sessionKey;
    public final String sessionSecretKey;

    public SessionCredentials(String sessionKey, String sessionSecretKey) {
        this.sessionKey = sessionKey;
        this.sessionSecretKey = sessionSecretKey;
    }
}
