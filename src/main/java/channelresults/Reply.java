package channelresults;

/** The answer to one method call. */
public interface Reply {
    void success(Object result);

    void error(Object details, String code, String message);

    void notImplemented();
}
