/*
 * A mutable address: type is 0 and addressLines null until filled.
 */
package support;

public class AddressParcel {
    public int type;
    public String[] addressLines;
}
