package output;

/** Where a recording is written. */
public class OutputOptions {
    public final FileOptions fileOptions;

    public OutputOptions(FileOptions fileOptions) {
        this.fileOptions = fileOptions;
    }
}
