/*
 * The last state, holding the exception that ended it; its version is always -1.
 */
package datastore;

public class FinalState extends State {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(-1);
        this.finalException = finalException;
    }
}
