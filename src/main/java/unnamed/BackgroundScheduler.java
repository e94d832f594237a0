package unnamed;

/** Schedules the app's background work. Bound in ServiceRegistry; the code calls no member of it. */
public class BackgroundScheduler {
}
