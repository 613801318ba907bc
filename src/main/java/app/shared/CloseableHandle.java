/*
 * Anything closable through close, which declares no checked exceptions.
 */
package app.shared;

public interface CloseableHandle {
    void close();
}
