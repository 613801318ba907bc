/*
 * A single operation that receives both a client and a task source.
 */
package remote;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
