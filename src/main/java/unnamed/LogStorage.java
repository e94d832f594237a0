package unnamed;

/** Stores logs until they are uploaded. Bound in ServiceRegistry; the code calls no member of it. */
public class LogStorage {
}
