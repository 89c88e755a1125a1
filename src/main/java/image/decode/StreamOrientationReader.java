/*
 * Reads an image's orientation from a caller-supplied stream, using the shared ArrayPool, and
 * resets the stream afterwards so the next reader starts from the marked position.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class StreamOrientationReader
  implements OrientationReader
{
  public final InputStream stream;
  public final ArrayPool arrayPool;
  
  public StreamOrientationReader(InputStream stream, ArrayPool arrayPool)
  {
    this.stream = stream;
    this.arrayPool = arrayPool;
  }
  
  @Override
  public int getOrientation(ImageHeaderParser parser)
    throws IOException
  {
    try
    {
      int orientation = parser.getOrientation(this.stream, this.arrayPool);
      return orientation;
    }
    finally
    {
      // reset needs a stream that supports mark and was marked beforehand; otherwise it throws
      // IOException, and because it runs in finally that exception replaces the parsed result.
      this.stream.reset();
    }
  }
}
