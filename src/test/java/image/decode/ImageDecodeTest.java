package image.decode;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser;
import data.DescriptorSource;
import java.io.*;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pool.ArrayPool;

@RunWith(RobolectricTestRunner.class)
public class ImageDecodeTest {
    private final Option<String> color = Option.of("color", "red");
    private final Option<Integer> size = Option.of("size", 1);
    private final ArrayPool pool = new ArrayPool();
    private final InputStream stream = new ByteArrayInputStream(new byte[] {6, 1});
    private FileInputStream other;
    private boolean fail;

    private final ImageHeaderParser parser = new ImageHeaderParser() {
        public ImageType getType(InputStream s) throws IOException {
            return s.read() == 7 ? ImageType.GIF : ImageType.UNKNOWN;
        }

        public int getOrientation(InputStream s, ArrayPool p) throws IOException {
            int o = s.read() + s.read();
            if (fail) throw new IOException();
            return o;
        }
    };

    private DescriptorSource file() throws IOException {
        File f = File.createTempFile("img", null);
        Files.write(f.toPath(), new byte[] {7, 8, 9});
        var pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        f.delete();
        other = new FileInputStream(pfd.getFileDescriptor());
        other.read();
        return new DescriptorSource(pfd);
    }

    @Test
    public void givesValuesOrTheDefault() {
        var o = new Options();
        o.values.put(color, "blue");
        o.values.put(size, null);
        assertEquals("blue", o.getOption(color));
        assertNull(o.getOption(size));
        assertEquals("x", o.getOption(Option.of("shape", "x")));
    }

    @Test
    public void equalOptionsHashAlike() {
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
        Option.CacheKeyUpdater<Object> u = (k, v, d) -> Collections.addAll(fed, k, v);
        var a = new Option<>("a", 0, u);
        var b = new Option<>("b", 0, u);
        var o = new Options();
        o.values.put(a, 1);
        o.values.put(b, 2);
        var d = MessageDigest.getInstance("MD5");
        o.updateDiskCacheKey(d);
        o.updateDiskCacheKey(d);
        assertArrayEquals("a".getBytes(), a.cacheKeyBytes);
        // same arrays each time
        assertEquals(List.of(a.cacheKeyBytes, 1, b.cacheKeyBytes, 2, a.cacheKeyBytes, 1, b.cacheKeyBytes, 2), fed);
    }

    @Test
    public void putsRenewTheHash() {
        Options a = new Options(), b = new Options();
        a.values.put(color, "blue");
        b.values.put(color, "blue");
        assertEquals(a.hashCode(), b.hashCode());
        b.values.put(Option.of("color", "?"), "green");
        assertEquals("green", b.getOption(color));
        assertNotEquals(a.hashCode(), b.hashCode());
        a.putAllOptionsFrom(b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void fileReadersReadFromStartAndRewind() throws IOException {
        var file = file();
        assertEquals(ImageHeaderParser.ImageType.GIF, new FileImageTypeReader(file, pool).getImageType(parser));
        assertEquals(7, other.read());
        assertEquals(15, new FileOrientationReader(file, pool).getOrientation(parser));
        assertEquals(7, other.read());
    }

    @Test
    public void streamReaderResets() throws IOException {
        assertEquals(7, new StreamOrientationReader(stream, pool).getOrientation(parser));
        assertEquals(6, stream.read());
    }

    @Test
    public void failingParserStillRewinds() throws IOException {
        fail = true;
        var file = file();
        assertThrows(IOException.class, () -> new FileOrientationReader(file, pool).getOrientation(parser));
        assertThrows(IOException.class, () -> new StreamOrientationReader(stream, pool).getOrientation(parser));
        assertEquals(7, other.read());
        assertEquals(6, stream.read());
    }
}
