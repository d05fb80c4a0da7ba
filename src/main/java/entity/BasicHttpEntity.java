package entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.impl.io.EmptyInputStream;
import org.apache.http.util.Args;
import org.apache.http.util.Asserts;

/**
 * A streamed entity whose content is read from an {@link InputStream}
 * that is set after construction.
 */
public class BasicHttpEntity extends AbstractHttpEntity {

    /**
     * Null until setContent is called; the length stays -1, meaning unknown, until setContentLength is called.
     */
    public InputStream content;
    public long length = -1L;

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean isStreaming() {
        InputStream content = this.content;
        // Streaming only when content is set and is not the EmptyInputStream instance.
        return content != null && content != EmptyInputStream.INSTANCE;
    }

    @Override
    public InputStream getContent() throws IllegalStateException {
        Asserts.check(this.content != null, "Content has not been provided");
        return this.content;
    }

    @Override
    public long getContentLength() {
        return this.length;
    }

    /**
     * Copies the whole content to the given stream and closes the content stream.
     *
     * @param outStream the stream to write to
     */
    @Override
    public void writeTo(final OutputStream outStream) throws IOException {
        Args.notNull(outStream, "Output stream");
        // Closed in the finally block even on failure, so the content can be written once; the
        // stream passed to setContent is consumed and closed.
        final InputStream inStream = getContent();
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
    public void setContent(final InputStream content) {
        this.content = content;
    }

    /**
     * Sets the expected length of the {@link #getContent() content}.
     *
     * @param length    the expected length of the {@link #getContent()}
     */
    public void setContentLength(long length) {
        this.length = length;
    }

}
