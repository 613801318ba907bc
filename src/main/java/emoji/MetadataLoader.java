/*
 * Starts emoji setup and reports the outcome through the given LoadCallback.
 */
package emoji;

public interface MetadataLoader {
    void initEmojiCompat(support.LoadCallback loadCallback);
}
