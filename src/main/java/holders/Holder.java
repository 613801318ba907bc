package holders;

/** One or two values and a tag saying what they are. */
public class Holder {
    public final Object first;
    public final Object second;
    public final int tag;

    public Holder(Object value, int tag) {
        this(value, null, tag);
    }

    public Holder(Object first, Object second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }
}
