/*
 * Receives a value through deliver or a failure through fail.
 */
package streams;

public interface ResultObserver {
    void deliver(Object value);

    void fail(Throwable throwable);
}
