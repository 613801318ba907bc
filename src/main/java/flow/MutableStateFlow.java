/*
 * Stores a value that compareAndSet swaps atomically by reference identity, through a field
 * updater on the volatile field. A null start value is kept as the NULL sentinel, so a caller
 * expecting that value must pass FlowSymbols.NULL, not null.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Holds one value, changed lock-free; symbols.FlowSymbols.NULL stands for null inside it. */
public class MutableStateFlow implements Flow {
    /**
     * The updater finds the field by its name "value" and needs it volatile; renaming it or
     * dropping volatile makes newUpdater throw when the class loads.
     */
    public static final AtomicReferenceFieldUpdater<MutableStateFlow, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(MutableStateFlow.class, Object.class, "value");
    private volatile Object value;

    public MutableStateFlow(Object initialValue) {
        value = initialValue == null ? symbols.FlowSymbols.NULL : initialValue;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
