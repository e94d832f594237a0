/*
 * Gives a double ratio for a given TrimType.
 */
package unnamed;

public interface TrimRatioStrategy {
    double trimRatio(TrimType trimType);
}
