/*
 * Ten constants naming fragment lifecycle callbacks, ordered from attach to detach.
 */
package lifecycle;

public enum FragmentLifecycleEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
