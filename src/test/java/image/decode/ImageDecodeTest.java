/*
 * Tests the Options map of Option keys and three readers that pass a short JPEG header to Glide's
 * DefaultImageHeaderParser. For Options it checks lookup with defaults, equality regardless of
 * insertion order, renewal of the hash after puts, and how the disk cache key is fed. The reader
 * tests check that file readers each read the header and that the stream reader resets its stream
 * after reading.
 */
package image.decode;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.*;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageDecodeTest {
    /**
     * The test at 635 shows that an Option with the same key but another default replaces this
     * entry.
     */
    private final Option<String> color = Option.of("color", "red");
    private final Option<Integer> size = Option.of("size", 1);
    /**
     * Supplies the byte buffers the parser borrows while reading.
     */
    private final ArrayPool pool = new LruArrayPool();
    private final ImageHeaderParser parser = new DefaultImageHeaderParser();
    // a JPEG start with an EXIF segment: orientation 6
    private final byte[] jpeg = "\u00ff\u00d8\u00ff\u00e1\0\"Exif\0\0MM\0*\0\0\0\b\0\1\1\22\0\3\0\0\0\1\0\6\0\0\0\0\0\0".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);

    // Under Robolectric rewindAndGet (Os.lseek) leaves the position as it was, and closing a reader's
    // stream closes the descriptor: so each reader gets a new descriptor at the start.
    private ParcelFileDescriptorRewinder file() throws IOException {
        // Deleted once opened; the open descriptor still reads the bytes.
        File f = File.createTempFile("img", null);
        Files.write(f.toPath(), jpeg);
        var pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        f.delete();
        return new ParcelFileDescriptorRewinder(pfd);
    }

    @Test
    public void givesValuesOrTheDefault() {
        var o = new Options();
        o.values.put(color, "blue");
        // A key mapped to null returns null: the default applies only when the key is absent.
        o.values.put(size, null);
        assertEquals("blue", o.getOption(color));
        assertNull(o.getOption(size));
        // An absent key returns that option's default.
        assertEquals("x", o.getOption(Option.of("shape", "x")));
    }

    @Test
    public void equalOptionsHashAlike() {
        // The same entries are put in a different order; equality and hash ignore the order.
        Options a = new Options(), b = new Options();
        a.values.put(color, "blue");
        a.values.put(size, 2);
        b.values.put(size, 2);
        b.values.put(color, "blue");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void feedsKeyBytesOnceAndValues() throws Exception {
        var fed = new ArrayList<Object>();
        // Records each call's key bytes and value.
        Option.CacheKeyUpdater<Object> u = (k, v, d) -> Collections.addAll(fed, k, v);
        var a = new Option<>("a", 0, u);
        var b = new Option<>("b", 0, u);
        var o = new Options();
        o.values.put(a, 1);
        o.values.put(b, 2);
        var d = MessageDigest.getInstance("MD5");
        // Called twice: every updater runs on each call.
        o.updateDiskCacheKey(d);
        o.updateDiskCacheKey(d);
        // The key bytes are the key string's bytes.
        assertArrayEquals("a".getBytes(), a.cacheKeyBytes);
        // same arrays each time
        assertEquals(List.of(a.cacheKeyBytes, 1, b.cacheKeyBytes, 2, a.cacheKeyBytes, 1, b.cacheKeyBytes, 2), fed);
    }

    @Test
    public void putsRenewTheHash() {
        Options a = new Options(), b = new Options();
        a.values.put(color, "blue");
        b.values.put(color, "blue");
        // Equal contents give equal hashes.
        assertEquals(a.hashCode(), b.hashCode());
        b.values.put(Option.of("color", "?"), "green");
        assertEquals("green", b.getOption(color));
        // The put changed the contents, and the hash follows.
        assertNotEquals(a.hashCode(), b.hashCode());
        // Copying every entry makes a equal to b, and the hashes match again.
        a.putAllOptionsFrom(b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void fileReadersReadTheHeader() throws IOException {
        // Type and orientation each read a new descriptor.
        assertEquals(ImageHeaderParser.ImageType.JPEG, new FileImageTypeReader(file(), pool).getImageType(parser));
        assertEquals(6, new FileOrientationReader(file(), pool).getOrientation(parser));
    }

    @Test
    public void streamReaderResets() throws IOException {
        var stream = new ByteArrayInputStream(jpeg);
        // no pool: the parser fails after the first segment header; the stream is reset all the same
        assertThrows(NullPointerException.class, () -> new StreamOrientationReader(stream, null).getOrientation(parser));
        // Succeeds after the failure above, which shows that the failed read left the stream at
        // the start.
        assertEquals(6, new StreamOrientationReader(stream, pool).getOrientation(parser));
        // After a read the stream is reset to its first byte, so 0xff is read again.
        assertEquals(0xff, stream.read());
    }
}
