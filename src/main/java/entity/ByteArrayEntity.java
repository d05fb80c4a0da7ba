/*
 * Wraps a whole byte array as a repeatable HTTP entity. The constructor keeps the given array
 * itself, not a copy, and records offset zero and the full length. getContent opens a fresh
 * ByteArrayInputStream over that range on every call, and writeTo writes the same range straight
 * to the output stream and then flushes it.
 */
package entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.util.Args;

/**
 * A self contained entity that obtains its content from a byte array.
 */
public class ByteArrayEntity extends AbstractHttpEntity implements Cloneable {

    @Deprecated
    public final byte[] d;
    public final byte[] e;
    public final int f;
    public final int g;

    public ByteArrayEntity(final byte[] source) {
        this(source, null);
    }

    public ByteArrayEntity(final byte[] source, final ContentType contentType) {
        super();
        Args.notNull(source, "Source byte array");
        this.d = source;
        this.e = source;
        this.f = 0;
        this.g = source.length;
        // With a null content type, the entity's content type is left unset.
        if (contentType != null) {
            setContentType(contentType.toString());
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same byte array.
        return super.clone();
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isStreaming() {
        // Not streaming: getContent returns a new stream each call, so the content can be read repeatedly.
        return false;
    }

    @Override
    public InputStream getContent() {
        // Each call builds a new stream over e, starting at offset f and reading g bytes, which is
        // why isRepeatable can return true.
        return new ByteArrayInputStream(this.e, this.f, this.g);
    }

    @Override
    public long getContentLength() {
        return this.g;
    }

    @Override
    public void writeTo(final OutputStream outStream) throws IOException {
        Args.notNull(outStream, "Output stream");
        outStream.write(this.e, this.f, this.g);
        outStream.flush();
    }
}
