package calls;

public class MethodCall {
    /** The system cursor types by name, built on first use. */
    public static packets.SimpleMap systemCursors;
    public final Object subject;
    public final Object payload;

    public MethodCall(Object subject, Object payload) {
        this.subject = subject;
        this.payload = payload;
    }
}
