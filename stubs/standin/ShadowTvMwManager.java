/*
 * Stand-in for the TV board's native middleware library im_tv_jni (device), behind the native
 * methods of com.dramevik.android.tvapi.TvMwManager: a Robolectric shadow of those methods over a
 * plain model of the middleware. Each command [code, args...] is kept; a get command is answered
 * with what its set command last wrote after the get's own arguments (set setVolume(1, 37) reads
 * back 37 for getVolume(1)). Set and get are paired by the middleware's command names
 * (CMD_x_SETy / CMD_x_GETy in EnumSystemCmd); the display commands (0xB000 range, unnamed there)
 * are answered from the code after them, where the middleware keeps their set; a record the display
 * keeps (mode, configs) is answered with its field count first. The video surface
 * handed to it is kept, and raiseEvent posts an event back through postEventFromNative.
 */
package standin;

import android.os.Parcel;
import android.view.Surface;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.constant.EnumSystemCmd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(value = TvMwManager.class, isInAndroidSdk = false)
public class ShadowTvMwManager {
    /** Every command received, oldest first: the request with its code. */
    public static final List<Parcel> commands = new ArrayList<>();
    /** The surface the video is shown on, null when cleared. */
    public static Surface videoSurface;
    private static final Map<Integer, Integer> setOfGet = new HashMap<>();
    /** Display sets that carry a record (mode, HDMI config, display config): its field count. */
    private static final Map<Integer, Integer> recordFields = Map.of(0xB029, 9, 0xB033, 4, 0xB035, 10);

    static {
        Map<String, Integer> codes = new HashMap<>();
        for (Field field : EnumSystemCmd.class.getFields()) {
            try {
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                    codes.put(field.getName(), field.getInt(null));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Map.Entry<String, Integer> entry : codes.entrySet()) {
            Integer set = codes.get(entry.getKey().replace("_GET", "_SET"));
            if (entry.getKey().contains("_GET") && set != null) {
                setOfGet.put(entry.getValue(), set);
            }
        }
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void native_init() {
    }

    @Implementation
    protected void native_setup(Object weakThis) {
    }

    @Implementation
    protected int native_invoke(Parcel request, Parcel reply) {
        Parcel kept = Parcel.obtain();
        kept.appendFrom(request, 0, request.dataSize());
        kept.setDataPosition(0);
        int code = kept.readInt();
        Integer setCode = setOfGet.get(code);
        if (setCode == null && (code & 0xF000) == 0xB000) {
            setCode = code + 1;
        }
        int[] args = new int[kept.dataAvail() / 4];
        try {
            for (int i = 0; setCode != null && i < args.length; i++) {
                args[i] = kept.readInt();
            }
        } catch (RuntimeException e) {
            setCode = null; // a get carries ints only
        }
        Parcel set = setCode == null ? null : lastSet(setCode, args);
        if (set != null) {
            int start = 4 * (1 + args.length);
            if (recordFields.containsKey(setCode)) {
                reply.writeInt(recordFields.get(setCode));
            }
            reply.appendFrom(set, start, set.dataSize() - start);
            reply.setDataPosition(0);
        }
        commands.add(kept);
        return 0;
    }

    /** The latest set command of this code whose first arguments are the get's arguments. */
    private static Parcel lastSet(int setCode, int[] args) {
        for (int i = commands.size() - 1; i >= 0; i--) {
            Parcel set = commands.get(i);
            set.setDataPosition(0);
            if (set.readInt() != setCode || set.dataAvail() < 4 * args.length) {
                continue;
            }
            boolean match = true;
            for (int arg : args) {
                match &= set.readInt() == arg;
            }
            if (match) {
                return set;
            }
        }
        return null;
    }

    @Implementation
    protected int native_setVideoDisplay(Surface surface) {
        videoSurface = surface;
        return 0;
    }

    @Implementation
    protected int native_clearVideoDisplay(Surface surface) {
        videoSurface = null;
        return 0;
    }

    /** The ints of the last command with this code after the code, or null if none came. */
    public static int[] lastCommand(int code) {
        for (int i = commands.size() - 1; i >= 0; i--) {
            Parcel command = commands.get(i);
            command.setDataPosition(0);
            if (command.readInt() == code) {
                int[] args = new int[command.dataAvail() / 4];
                for (int j = 0; j < args.length; j++) {
                    args[j] = command.readInt();
                }
                return args;
            }
        }
        return null;
    }

    /** The middleware raises an event with its payload. */
    public static void raiseEvent(int what, int arg1, int arg2, Parcel payload) {
        if (payload != null) {
            payload.setDataPosition(0);
        }
        ReflectionHelpers.callStaticMethod(TvMwManager.class, "postEventFromNative",
                ClassParameter.from(Object.class, null), ClassParameter.from(int.class, what),
                ClassParameter.from(int.class, arg1), ClassParameter.from(int.class, arg2),
                ClassParameter.from(Parcel.class, payload));
    }
}
