package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {

    @Test
    public void completingTheTaskCallsItsListenersOnTheMainThread() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        final List<String> results = new ArrayList<>();
        TaskCallback<String> listener = new TaskCallback<String>() {
            @Override
            public void onComplete(Task<String> task) {
                results.add(task.getResult());
            }
        };
        source.getTask().addOnCompleteListener(listener);
        source.setResult("done");
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());

        source.getTask().addOnCompleteListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[done, done]", results.toString());
        assertTrue(source.getTask().isSuccessful());
        assertFalse(source.trySetException(new Exception("late")));
    }

    @Test(expected = IllegalStateException.class)
    public void aTaskCompletesOnlyOnce() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setException(new Exception("failed"));
        assertFalse(source.getTask().isSuccessful());
        source.setResult("again");
    }
}
