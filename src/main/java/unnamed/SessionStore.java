package unnamed;

/** Keeps the user's session. Bound in ServiceRegistry; the code calls no member of it. */
public class SessionStore {
}
