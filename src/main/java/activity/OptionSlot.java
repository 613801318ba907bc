/*
 * Tag and flag are fixed at construction; the scanner options field starts null and can be set
 * later.
 */
package activity;

public class OptionSlot {
    public final int tag;
    public final boolean flag;
    public support.ScannerOptions options;

    public OptionSlot(int tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }
}
