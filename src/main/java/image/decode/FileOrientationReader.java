/*
 * Reads an image's orientation from the file behind a rewindable ParcelFileDescriptor. Each call
 * rewinds the descriptor, wraps it in a buffered stream that borrows arrays from the shared
 * ArrayPool, and asks the parser for the orientation, passing the same pool. It rewinds again
 * afterwards.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public class FileOrientationReader
  implements OrientationReader
{
  public final ParcelFileDescriptorRewinder descriptorSource;
  public final ArrayPool arrayPool;
  
  public FileOrientationReader(ParcelFileDescriptorRewinder descriptorSource, ArrayPool arrayPool)
  {
    this.descriptorSource = descriptorSource;
    this.arrayPool = arrayPool;
  }
  
  @Override
  public int getOrientation(ImageHeaderParser parser)
    throws IOException
  {
    RecyclableBufferedInputStream wrapper = null;
    try
    {
      // Rewinding before reading makes the parser start at the file's first byte, wherever earlier
      // reads left the position.
      wrapper = new RecyclableBufferedInputStream(new FileInputStream(this.descriptorSource.rewindAndGet().getFileDescriptor()), this.arrayPool);
      return parser.getOrientation(wrapper, this.arrayPool);
    }
    finally
    {
      // wrapper stays null if opening the stream threw; a failure while closing is ignored, so it
      // cannot replace the parser's result or exception.
      if (wrapper != null) {
        try
        {
          wrapper.close();
        }
        catch (IOException ignored) {}
      }
      // Rewind so the descriptor can be read again afterwards.
      this.descriptorSource.rewindAndGet();
    }
  }
}
