/*
 * Sleeps the calling thread for about the requested time and keeps sleeping after interrupts.
 */
package util;

public class ThreadUtil {

    public static void sleepMillis(long millis) {
        long sleptMillis = 0;
        long startMillis = 0;
        long endMillis = 0;
        // Each pass sleeps only what remains. For a 100 ms request interrupted after 30 ms, millis
        // becomes 70 and a full 70 ms pass ends the loop. Zero or negative input skips the loop.
        while (sleptMillis < millis) {
            millis = millis - sleptMillis;
            try {
                startMillis = System.currentTimeMillis();
                Thread.sleep(millis);
                endMillis = System.currentTimeMillis();
                sleptMillis = endMillis - startMillis;
            } catch (InterruptedException e) {
                endMillis = System.currentTimeMillis();
                sleptMillis = endMillis - startMillis;
            }
        }
    }

}
