package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
    @Test
    public void headersAndFieldsReadBackWithTheSafeParcelReader() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, 42);
        ParcelWriter.writeString(parcel, 3, "hello", false);
        ParcelWriter.writeString(parcel, 4, null, true);
        ParcelWriter.writeStringList(parcel, 5, Arrays.asList("x", "y"), false);
        ParcelWriter.finishHeader(parcel, start);
        int total = parcel.dataPosition();
        parcel.setDataPosition(0);

        int end = SafeParcelReader.validateObjectHeader(parcel);
        assertEquals(total, end);
        int header = SafeParcelReader.readHeader(parcel);
        assertEquals(2, SafeParcelReader.getFieldId(header));
        assertEquals(42, SafeParcelReader.readInt(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(3, SafeParcelReader.getFieldId(header));
        assertEquals("hello", SafeParcelReader.createString(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(4, SafeParcelReader.getFieldId(header));
        assertNull(SafeParcelReader.createString(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(Arrays.asList("x", "y"), SafeParcelReader.createStringList(parcel, header));
        assertEquals(end, parcel.dataPosition());
        parcel.recycle();
    }
}
