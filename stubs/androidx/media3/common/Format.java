// Stand-in for androidx.media3.common.Format (media3, served only as an AAR): used only as a
// parameter type.
package androidx.media3.common;

public final class Format {
}
