package coroutines;

/** Where the result of a suspended call goes. */
public interface Continuation {
}
