/*
 * Stand-in for the native library xbhapijni (the XBH board middleware behind XbhMwManager): a
 * Robolectric shadow of XbhMwManager's native methods. The middleware is a plain model of the
 * board's settings: each command keeps the arguments it was sent; a get command answers with the
 * rest of the arguments last sent to its set command (the command before it) that begin with the
 * get's own arguments, e.g. set 0x2002 [channel, volume] then get 0x2003 [channel] answers
 * [volume]. Nothing set yet answers an empty reply. sendEvent is the middleware sending an event.
 */
package standin.jni;

import android.os.Parcel;

import com.talrarex.eywa.api.XbhMwManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Implements(value = XbhMwManager.class, isInAndroidSdk = false)
public class XbhApiJni {
    private static final int KEPT = 64;
    /** Get commands whose set command is not the one before them. */
    private static final Map<Integer, Integer> SET_OF = Map.of(0x5000, 0x5001, 0x901c, 0x901d);
    private static final Map<Integer, LinkedList<Parcel>> sSent = new HashMap<>();
    private static boolean sSetUp;

    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected void native_setup(Object weakThis) {
        sSetUp = true;
    }

    @Implementation
    protected int native_invoke(Parcel request, Parcel reply) {
        request.setDataPosition(0);
        int cmd = request.readInt();
        int size = request.dataSize() - 4;
        Parcel args = Parcel.obtain();
        args.appendFrom(request, 4, size);
        LinkedList<Parcel> set = sSent.get(SET_OF.getOrDefault(cmd, cmd - 1));
        if (set != null) {
            for (Parcel sent : set) {
                if (sent.dataSize() >= size && startsWith(sent, args)) {
                    reply.appendFrom(sent, size, sent.dataSize() - size);
                    reply.setDataPosition(0);
                    break;
                }
            }
        }
        LinkedList<Parcel> kept = sSent.computeIfAbsent(cmd, k -> new LinkedList<>());
        kept.removeIf(p -> Arrays.equals(p.marshall(), args.marshall()));
        kept.addFirst(args);
        if (kept.size() > KEPT) {
            kept.removeLast().recycle();
        }
        return 0;
    }

    private static boolean startsWith(Parcel sent, Parcel args) {
        Parcel head = Parcel.obtain();
        try {
            head.appendFrom(sent, 0, args.dataSize());
            return Arrays.equals(head.marshall(), args.marshall());
        } catch (RuntimeException e) {
            return false;
        } finally {
            head.recycle();
        }
    }

    /** The middleware sends an event; the data is read from its start. */
    public static void sendEvent(int what, int arg1, int arg2, Parcel data) {
        if (sSetUp) {
            data.setDataPosition(0);
            ReflectionHelpers.callStaticMethod(XbhMwManager.class, "postEventFromNative",
                    ClassParameter.from(Object.class, null), ClassParameter.from(int.class, what),
                    ClassParameter.from(int.class, arg1), ClassParameter.from(int.class, arg2),
                    ClassParameter.from(Parcel.class, data));
        }
    }

    @Resetter
    public static void reset() {
        sSent.clear();
    }
}
