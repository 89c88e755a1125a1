package image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;

import data.DescriptorSource;
import pool.ArrayPool;
import stream.BufferedStreamWrapper;

/**
 * Reads orientation from a file descriptor, rewinding it before and after so other readers start
 * at the beginning.
 */
public class FileOrientationReader
  implements OrientationReader
{
  public final DescriptorSource descriptorSource;
  public final ArrayPool arrayPool;
  
  public FileOrientationReader(DescriptorSource descriptorSource, ArrayPool arrayPool)
  {
    this.descriptorSource = descriptorSource;
    this.arrayPool = arrayPool;
  }
  
  @Override
  public int getOrientation(ImageHeaderParser parser)
    throws IOException
  {
    BufferedStreamWrapper wrapper = null;
    try
    {
      // Rewinding first makes parsing start at the file start even if an earlier reader moved the
      // position.
      wrapper = new BufferedStreamWrapper(new FileInputStream(this.descriptorSource.rewind().getFileDescriptor()), this.arrayPool);
      return parser.getOrientation(wrapper, this.arrayPool);
    }
    finally
    {
      if (wrapper != null) {
        try
        {
          // Close failures are swallowed so they cannot replace the parser's result or exception.
          wrapper.close();
        }
        catch (IOException ignored) {}
      }
      // Rewind so the descriptor can be read again afterwards.
      this.descriptorSource.rewind();
    }
  }
}
