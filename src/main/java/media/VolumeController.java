/*
 * Abstract volume type with a nested callback that is handed the controller whose volume changed.
 */
package media;

public abstract class VolumeController {
    public abstract static class VolumeCallback {
        public abstract void onVolumeChanged(VolumeController volume);
    }
}
