package entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.http.entity.ContentType;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class EntityTest {

    @Test
    public void byteArrayEntityWritesItsBytes() throws Exception {
        byte[] data = "hello".getBytes("UTF-8");
        ByteArrayEntity entity = new ByteArrayEntity(data, ContentType.TEXT_PLAIN);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void streamedEntityCopiesItsStreamOnce() throws Exception {
        BasicHttpEntity entity = new BasicHttpEntity();
        assertFalse(entity.isStreaming());
        entity.setContent(new ByteArrayInputStream(new byte[10000]));
        entity.setContentLength(10000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        assertEquals(10000, out.size());
        assertTrue(entity.isStreaming());
    }

    @Test(expected = IllegalStateException.class)
    public void streamedEntityWithoutContentFails() throws Exception {
        new BasicHttpEntity().getContent();
    }
}
