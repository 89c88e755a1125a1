// Stand-in for Glide's recyclable buffered stream: buffers reads with mark/reset; the buffer is taken
// from the pool and given back on close. Closing leaves the wrapped stream open (the readers wrap
// a descriptor that they rewind afterwards).
package stream;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public class BufferedStreamWrapper extends InputStream {
    private final InputStream in;
    private final ArrayPool pool;
    private byte[] buf;
    private int count;
    private int pos;
    private int markPos = -1;
    private int markLimit;

    public BufferedStreamWrapper(InputStream in, ArrayPool pool) {
        this.in = in;
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    // Called when all buffered bytes are read: keeps the marked bytes (growing the buffer if needed).
    private int fill() throws IOException {
        if (buf == null) {
            throw new IOException("Stream closed");
        }
        if (markPos < 0 || pos - markPos >= markLimit) {
            markPos = -1;
            pos = count = 0;
        } else if (markPos > 0) {
            System.arraycopy(buf, markPos, buf, 0, count - markPos);
            count -= markPos;
            pos -= markPos;
            markPos = 0;
        }
        if (count == buf.length) {
            byte[] bigger = pool.get(buf.length * 2);
            System.arraycopy(buf, 0, bigger, 0, count);
            pool.put(buf);
            buf = bigger;
        }
        int n = in.read(buf, count, buf.length - count);
        if (n > 0) {
            count += n;
        }
        return n;
    }

    @Override
    public int read() throws IOException {
        if (pos >= count && fill() <= 0) {
            return -1;
        }
        return buf[pos++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos >= count && fill() <= 0) {
            return -1;
        }
        int n = Math.min(len, count - pos);
        System.arraycopy(buf, pos, b, off, n);
        pos += n;
        return n;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = readLimit;
        markPos = pos;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPos < 0) {
            throw new IOException("Mark has been invalidated");
        }
        pos = markPos;
    }

    @Override
    public void close() throws IOException {
        if (buf != null) {
            pool.put(buf);
            buf = null;
            pos = count = 0;
        }
    }
}
