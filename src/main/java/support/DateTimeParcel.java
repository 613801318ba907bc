/*
 * Keeps a date-time only as its raw string, with no parsing.
 */
package support;

public class DateTimeParcel {
    public String rawValue;
}
