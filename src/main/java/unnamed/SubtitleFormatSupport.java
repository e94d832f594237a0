/*
 * For a media Format: whether it is supported, its role, its subtitle parser.
 */
package unnamed;

import androidx.media3.common.Format;

public interface SubtitleFormatSupport {
    boolean supportsFormat(Format format);

    int getRole(Format format);

    SubtitleFormatParser createSubtitleParser(Format format);
}
