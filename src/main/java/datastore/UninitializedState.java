/*
 * The one shared uninitialized state; the private constructor stops other instances, and its
 * version is -1.
 */
package datastore;

public final class UninitializedState extends State {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
