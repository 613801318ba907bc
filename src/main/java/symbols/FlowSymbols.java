/*
 * NULL is a unique object compared by identity, standing in for null.
 */
package symbols;

public final class FlowSymbols {
    public static final Object NULL = new Object();
}
