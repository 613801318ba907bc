package encoder;

public class TimeProvider {
    /** The system's monotonic clock, in microseconds. */
    public long currentTimeUs() {
        return System.nanoTime() / 1000;
    }
}
