package platform;

/** Feature flags the caller can set; all are off by default. */
public final class Features {
    public static volatile boolean thickClient;

    public static boolean useThickClient() {
        return thickClient;
    }
}
