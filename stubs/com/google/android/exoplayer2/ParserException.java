// Stand-in for com.google.android.exoplayer2.ParserException (ExoPlayer, served only as an AAR).
// Only what CommonUtilsKt.findWavChunk calls: the static
// createForUnsupportedContainerFeature(String) that makes one.
package com.google.android.exoplayer2;

import java.io.IOException;

/** Media data that cannot be parsed. */
public class ParserException extends IOException {

    private ParserException(String message) {
        super(message);
    }

    public static ParserException createForUnsupportedContainerFeature(String message) {
        return new ParserException(message);
    }
}
