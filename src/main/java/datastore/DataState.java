/*
 * A state holding a value together with the version number it belongs to.
 */
package datastore;

public class DataState extends State {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
