/*
 * An SMS message text and its phone number, both null until set.
 */
package support;

public class SmsParcel {
    public String message;
    public String phoneNumber;
}
