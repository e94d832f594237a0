package unnamed;

import android.media.ImageReader;

/** Wraps an ImageReader so that the app hands it around as its own type. */
public class ImageReaderProxy {
    public final ImageReader reader;

    public ImageReaderProxy(ImageReader reader) {
        this.reader = reader;
    }
}
