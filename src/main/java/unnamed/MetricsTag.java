package unnamed;

/** Names one kind of metrics, with its numeric id. */
public class MetricsTag {
    public final String name;
    public final int id;

    public MetricsTag(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
