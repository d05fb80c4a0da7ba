/*
 * Replacement for OkSocket's IReaderProtocol (OkSocket is not served by a registry): the frame
 * header and how it gives the body length. DEFAULT: a 4-byte big-endian length.
 */
package protocol;

import java.nio.ByteBuffer;

public interface ReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header);

    ReaderProtocol DEFAULT = new ReaderProtocol() {
        @Override
        public int getHeaderLength() {
            return 4;
        }

        @Override
        public int getBodyLength(byte[] header) {
            return ByteBuffer.wrap(header).getInt();
        }
    };
}
