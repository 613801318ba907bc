package functions;

/** What an update does to the current value. */
public interface Transform {
    Object apply(Object current);
}
