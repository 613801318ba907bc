package textprocessing;

public interface ProcessTextHandler {
    /** The text actions on offer, by id. */
    Object queryTextActions();

    void processTextAction(String id, String text, Boolean readOnly, channelresults.Reply reply);
}
