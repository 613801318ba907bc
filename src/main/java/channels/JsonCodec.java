/*
 * Shared through INSTANCE; the class holds no state of its own.
 */
package channels;

public final class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();
}
