package entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A self contained entity that obtains its content from a byte array.
 */
public class ByteArrayEntity extends a_2 implements Cloneable {

    @Deprecated
    public final byte[] d;
    /**
     * d and e hold the caller's array itself, so later changes to it show through; offset is
     * always 0 and length the whole array.
     */
    public final byte[] e;
    public final int f;
    public final int g;

    public ByteArrayEntity(final byte[] source) {
        this(source, null);
    }

    public ByteArrayEntity(final byte[] source, final e_2 contentType) {
        super();
        dd.a_2.f(source, "Source byte array");
        this.d = source;
        this.e = source;
        this.f = 0;
        this.g = source.length;
        if (contentType != null) {
            i(contentType.toString());
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean e() {
        // Not streaming: f returns a new stream each call, so the content can be read repeatedly.
        return false;
    }

    @Override
    public InputStream f() {
        return new ByteArrayInputStream(this.e, this.f, this.g);
    }

    @Override
    public long getContentLength() {
        return this.g;
    }

    @Override
    public void writeTo(final OutputStream outStream) throws IOException {
        dd.a_2.f(outStream, "Output stream");
        // Flushes but leaves closing outStream to the caller.
        outStream.write(this.e, this.f, this.g);
        outStream.flush();
    }
}
