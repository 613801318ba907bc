package flow;

/** A stream of values that a data store hands out. */
public interface Flow {
}
