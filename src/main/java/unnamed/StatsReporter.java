package unnamed;

/** Reports usage statistics. Bound in ServiceRegistry; the code calls no member of it. */
public class StatsReporter {
}
