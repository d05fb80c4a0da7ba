package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private static final String DESCRIPTOR = "test.IRemote";

    @Test
    public void proxyCallsReachTheStubWithTheirCodes() throws Exception {
        final List<Integer> calls = new ArrayList<>();
        BaseStub stub = new BaseStub(DESCRIPTOR) {
            @Override
            public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
                calls.add(code * 100 + data.readInt());
                if (code == 5) {
                    reply.writeException(new IllegalStateException("refused"));
                } else if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
        };
        RemoteProxy proxy = new RemoteProxy(stub, DESCRIPTOR);
        Parcel request = proxy.newRequestParcel();
        request.writeInt(7);
        proxy.transactAndReadException(2, request);
        request = proxy.newRequestParcel();
        request.writeInt(8);
        proxy.transactOneWay(3, request);
        assertEquals(Arrays.asList(207, 308), calls);

        request = proxy.newRequestParcel();
        request.writeInt(9);
        try {
            proxy.transactAndReadException(5, request);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("refused", e.getMessage());
        }
    }
}
