package unnamed;

/**
 * Something shown with an icon.
 */
public final class IconOwner {
    private final Icon icon;

    public IconOwner(Icon icon) {
        this.icon = icon;
    }

    public Icon getIcon() {
        return icon;
    }
}
