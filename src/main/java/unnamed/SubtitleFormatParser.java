package unnamed;

/**
 * Parses subtitles of one format.
 */
public interface SubtitleFormatParser {
}
