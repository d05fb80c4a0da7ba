package app.bsd;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Interface of the board vendor's system service (action "bsd.android.system.iBSDInterfacesService"),
 * as its AIDL compiler output would read; the app binds it but calls no method.
 */
public interface PowerCallback extends IInterface {

    abstract class Stub extends Binder implements PowerCallback {
        static final String DESCRIPTOR = "app.bsd.PowerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PowerCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PowerCallback) return (PowerCallback) local;
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
