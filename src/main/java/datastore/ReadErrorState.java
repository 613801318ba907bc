/*
 * A state recording the exception a read threw and the version it applies to.
 */
package datastore;

public class ReadErrorState extends State {
    public final Throwable readException;

    public ReadErrorState(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
