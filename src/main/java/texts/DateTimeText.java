/*
 * An immutable date-time held as its raw string, with no parsing.
 */
package texts;

public class DateTimeText {
    public final String rawValue;

    public DateTimeText(String rawValue) {
        this.rawValue = rawValue;
    }
}
