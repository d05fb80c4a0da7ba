package entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import yc.k_2;

/**
 * A streamed entity whose content is read from an {@link InputStream}
 * that is set after construction.
 */
public class b_2 extends a_2 {

    /**
     * Null until k is called; the length stays -1, meaning unknown, until l is called.
     */
    public InputStream d;
    public long e = -1L;

    @Override
    public boolean e() {
        InputStream d = this.d;
        // Streaming only when content is set and is not the k_2.a instance.
        return d != null && d != k_2.a;
    }

    @Override
    public InputStream f() throws IllegalStateException {
        dd.b_2.a(this.d != null, "Content has not been provided");
        return this.d;
    }

    @Override
    public long getContentLength() {
        return this.e;
    }

    /**
     * Copies the whole content to the given stream and closes the content stream.
     *
     * @param outStream the stream to write to
     */
    @Override
    public void writeTo(final OutputStream outStream) throws IOException {
        dd.a_2.f(outStream, "Output stream");
        // Closed in the finally block even on failure, so the content can be written once; the
        // stream passed to k is consumed and closed.
        final InputStream inStream = f();
        try {
            // 10000 bytes are written as chunks of 4096, 4096 and 1808.
            final byte[] buffer = new byte[4096];
            int l;
            // consume until EOF
            while ((l = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, l);
            }
        } finally {
            inStream.close();
        }
    }

    /**
     * Set the content of this entity to be read from {@link InputStream}.
     *
     * @param content    the stream to read the content from
     */
    public void k(final InputStream content) {
        this.d = content;
    }

    /**
     * Sets the expected length of the {@link #f() content}.
     *
     * @param length    the expected length of the {@link #f()}
     */
    public void l(long length) {
        this.e = length;
    }

}
