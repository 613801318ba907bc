/*
 * Receives an activity's result as a plain Object, so implementations must cast it.
 */
package activity;

public interface ResultCallback {
    void onActivityResult(Object result);
}
