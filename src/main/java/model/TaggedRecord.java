package model;

/** Seven values and a tag: 3 a person's name, 2 a contact, 1 a calendar event. */
public class TaggedRecord {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int tag;

    public TaggedRecord(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.tag = tag;
    }
}
