/*
 * Shared through INSTANCE; the class holds no state of its own.
 */
package channels;

public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
}
