package unnamed;

/** One step of the app's start-up. Bound in ServiceRegistry; the code calls no member of it. */
public class AppInitializer {
}
