package pairs;

/** Two strings and a tag saying what they are. */
public class TextPair {
    public final int tag;
    public final String first;
    public final String second;

    public TextPair(int tag, String first, String second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
