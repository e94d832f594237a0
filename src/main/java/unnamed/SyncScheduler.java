package unnamed;

/** Schedules data syncs. Bound in ServiceRegistry; the code calls no member of it. */
public class SyncScheduler {
}
