/*
 * Wraps the target File that OutputOptions points a recording at.
 */
package output;

import java.io.File;

public class FileOptions {
    public final File file;

    public FileOptions(File file) {
        this.file = file;
    }
}
