package support;

/** What the caller asks of the scanner; handed through to the client as it is. */
public class ScannerOptions {
}
