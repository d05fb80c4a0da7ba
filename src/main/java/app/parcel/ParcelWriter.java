/*
 * Writes tagged fields into an Android Parcel. Each field starts with an int that holds the id in
 * the low 16 bits and the byte size in the high 16 bits. When the size is unknown or too large,
 * the high bits are 0xFFFF and a separate size int follows. Variable-length fields write a
 * placeholder size through writeHeader, then their payload, and then patchSize seeks back to fill
 * in the real length. beginHeader and finishHeader bracket a whole object the same way, so they
 * must be called as a pair around its field writes.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

public class ParcelWriter {
    public static void writeBoolean(@RecentlyNonNull Parcel parcel, int id, boolean value) {
        // This is a fixed 4-byte field, so the size fits in the tag: id 3 becomes 0x00040003 with
        // no separate size int.
        writeTag(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Bundle bundle, boolean writeNull) {
        // With writeNull, a zero-size tag records the field as present but null; without it,
        // nothing is written and the field is absent.
        if (bundle == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        // The returned position is just past the placeholder, and patchSize measures the payload
        // from there.
        int writeHeader = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        patchSize(parcel, writeHeader);
    }

    public static int beginHeader(@RecentlyNonNull Parcel parcel) {
        // The returned start must be kept and passed to finishHeader after every field of the
        // object has been written.
        return writeHeader(parcel, 20293);
    }

    public static void finishHeader(@RecentlyNonNull Parcel parcel, int start) {
        patchSize(parcel, start);
    }

    public static void writeFloat(@RecentlyNonNull Parcel parcel, int id, float value) {
        writeTag(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeBinder(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull IBinder iBinder, boolean writeNull) {
        if (iBinder == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        patchSize(parcel, writeHeader);
    }

    public static void writeInt(@RecentlyNonNull Parcel parcel, int id, int value) {
        writeTag(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeIntArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeIntArray(values);
        patchSize(parcel, writeHeader);
    }

    public static void writeLong(@RecentlyNonNull Parcel parcel, int id, long value) {
        writeTag(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeParcelable(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        // The item's own fields go inline with no present marker, unlike the elements written by
        // the array and list writers.
        parcelable.writeToParcel(parcel, flags);
        patchSize(parcel, writeHeader);
    }

    public static void writeString(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeString(value);
        patchSize(parcel, writeHeader);
    }

    public static void writeStringList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        parcel.writeStringList(list);
        patchSize(parcel, writeHeader);
    }

    public static <T extends Parcelable> void writeParcelableArray(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull T[] items, int flags, boolean writeNull) {
        if (items == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        int length = items.length;
        // The element count comes first; each element is then either a 0 for null, or a length int
        // followed by the item's bytes.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            T item = items[index];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNested(parcel, item, flags);
            }
        }
        patchSize(parcel, writeHeader);
    }

    public static <T extends Parcelable> void writeParcelableList(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int writeHeader = writeHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            T item = list.get(index);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // Elements are always written with flags 0 here, whereas the array variant passes
                // the caller's flags.
                writeNested(parcel, item, 0);
            }
        }
        patchSize(parcel, writeHeader);
    }

    // Writes the id with an extended-size marker and a placeholder size; returns the position after it.
    public static int writeHeader(Parcel parcel, int id) {
        // OR with -65536 sets the high 16 bits to 0xFFFF, so id 2 becomes 0xFFFF0002, which
        // signals that the next int is the size.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Packs small sizes into the upper 16 bits of the id, otherwise writes the size separately.
    public static void writeTag(Parcel parcel, int id, int size) {
        // 0xFFFF in the high bits is reserved as the extended marker, so sizes of 65535 or more
        // cannot be packed and go in their own int.
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
            return;
        }
        // The id must fit in 16 bits to keep the size bits intact; id 5 with size 8 gives
        // 0x00080005.
        parcel.writeInt(id | (size << 16));
    }

    // Writes a present marker, then the item, then overwrites the marker with the item's length.
    public static <T extends Parcelable> void writeNested(Parcel parcel, T item, int flags) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        // The length counts only the item's bytes, not the 4-byte marker, and seeking back to the
        // saved end lets later writes append normally.
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    // Fills in the size placeholder written by writeHeader.
    public static void patchSize(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // start − 4 is the placeholder from writeHeader; if start is 108 and 32 payload bytes
        // follow, 32 is written at 104 and the position returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }
}
