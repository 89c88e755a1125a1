// Stand-in for Glide's file descriptor rewinder: rewind() seeks the descriptor back to its start.
// It seeks through a FileChannel, not android.system.Os.lseek, which under Robolectric only records
// the offset and leaves the real descriptor where it was.
package data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

public class DescriptorSource {
    private final ParcelFileDescriptor descriptor;

    public DescriptorSource(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor rewind() throws IOException {
        // Not closed: closing a stream made from a descriptor closes the descriptor on the JVM.
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        return descriptor;
    }
}
