/*
 * A Transform that forwards apply straight to the wrapped transform and also carries the
 * continuation given with it, so both travel as one object.
 */
package updates;

public class UpdateBlock implements functions.Transform {
    public final functions.Transform transform;
    public final coroutines.Continuation continuation;

    public UpdateBlock(functions.Transform transform, coroutines.Continuation continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }

    @Override
    public Object apply(Object current) {
        return transform.apply(current);
    }
}
