package futures;

/** Told how a future ended: handleEvent with its value, or onError with its failure. */
public interface EventCallback {
    void handleEvent(Object value);

    void onError(Throwable throwable);
}
