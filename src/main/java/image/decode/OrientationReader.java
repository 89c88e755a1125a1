/*
 * Reads an image's orientation as an int from a Glide ImageHeaderParser.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public abstract interface OrientationReader
{
  public abstract int getOrientation(ImageHeaderParser parser)
    throws IOException;
}
