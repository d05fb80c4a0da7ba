package app.audio;

/**
 * Told by the distance sensor when someone comes within the threshold and when they go away.
 */
public interface DistanceListener {
    void onObjectNear(int distance);

    void onObjectAway(int distance);
}
