// Stand-in for Glide's ImageHeaderParser: the parser that callers hand to the image.decode readers.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, PNG, UNKNOWN }

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool arrayPool) throws IOException;
}
