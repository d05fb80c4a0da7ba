/*
 * Six constants naming lifecycle stages, ordered from create to destroy.
 */
package lifecycle;

public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
