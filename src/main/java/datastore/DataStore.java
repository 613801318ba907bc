/*
 * Exposes the data as a Flow and applies a transform to update it.
 */
package datastore;

public interface DataStore {
    flow.Flow getData();

    Object updateData(functions.Transform transform, coroutines.Continuation continuation);
}
