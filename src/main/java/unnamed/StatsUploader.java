package unnamed;

/** Uploads collected statistics. Bound in ServiceRegistry; the code calls no member of it. */
public class StatsUploader {
}
