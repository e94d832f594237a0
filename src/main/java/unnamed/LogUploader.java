package unnamed;

/** Uploads the app's logs. Bound in ServiceRegistry; the code calls no member of it. */
public class LogUploader {
}
