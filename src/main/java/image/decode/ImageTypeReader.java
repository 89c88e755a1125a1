/*
 * Reads an image's type from a Glide ImageHeaderParser; may throw IOException.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public abstract interface ImageTypeReader
{
  public abstract ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser)
    throws IOException;
}
