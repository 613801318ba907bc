package scanning;

import android.graphics.Point;
import android.graphics.Rect;

/** A scanned barcode's contents; each typed getter is null when the barcode lacks that content. */
public interface BarcodeSource {
    int getFormat();

    Point[] getPoints();

    Rect getBounds();

    String getDisplayValue();

    String getRawValue();

    byte[] getRawBytes();

    int getValueType();

    values.Phone getPhone();

    values.Email getEmail();

    pairs.TextPair getSms();

    pairs.TextPair getUrlBookmark();

    holders.Holder getWifi();

    values.GeoPoint getGeoPoint();

    values.DriverLicense getDriverLicense();

    model.TaggedRecord getContactInfo();

    model.TaggedRecord getCalendarEvent();
}
