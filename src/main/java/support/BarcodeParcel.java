/*
 * All fields are public and mutable with no checks; object fields, including each typed part from
 * phone to calendarEvent, stay null until set, and format and valueType start at 0.
 */
package support;

import android.graphics.Point;

/** The scanner's raw result, filled by whoever scans. */
public class BarcodeParcel {
    public int format;
    public Point[] cornerPoints;
    public String displayValue;
    public String rawValue;
    public byte[] rawBytes;
    public int valueType;
    public PhoneParcel phone;
    public EmailParcel email;
    public SmsParcel sms;
    public UrlBookmarkParcel urlBookmark;
    public WifiParcel wifi;
    public GeoPointParcel geoPoint;
    public DriverLicenseParcel driverLicense;
    public ContactInfoParcel contactInfo;
    public CalendarEventParcel calendarEvent;
}
