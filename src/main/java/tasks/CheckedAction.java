/*
 * checkAndThrow declares no checked exceptions, so any failure it signals is unchecked.
 */
package tasks;

public interface CheckedAction {
    void checkAndThrow();
}
