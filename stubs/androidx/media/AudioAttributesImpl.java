// Stand-in for the media library's audio attributes type.
package androidx.media;

public interface AudioAttributesImpl {
}
