/*
 * Wraps one IconContent, fixed at construction, in a final field.
 */
package unnamed;

public final class Icon {
    public final IconContent content;

    public Icon(IconContent content) {
        this.content = content;
    }
}
