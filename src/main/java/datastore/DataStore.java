package datastore;

public interface DataStore {
    flow.Flow getData();

    Object runWithContext(functions.Transform transform, coroutines.Continuation continuation);
}
