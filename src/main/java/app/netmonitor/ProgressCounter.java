/*
 * Tracks finished items against a total and formats them as "done/total". Call reset first, since
 * done and total start null and increment would fail on unboxing.
 */
package app.netmonitor;

public class ProgressCounter {
    public Integer total;
    public Integer done;
    public Integer offset = 0;

    public void increment() {
        done++;
    }

    public String progressText() {
        return done + "/" + total;
    }

    public boolean isComplete() {
        // equals compares the boxed values, so 5/5 counts as complete.
        return total.equals(done);
    }

    public void reset(Integer total) {
        this.total = total;
        done = 0;
    }
}
