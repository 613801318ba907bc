package scanning;

import android.graphics.Point;
import android.graphics.Rect;

/** A scanned barcode's contents; each typed getter is null when the barcode lacks that content. */
public interface BarcodeSource {
    int getCode();

    Point[] getPoints();

    Rect getBounds();

    String getName();

    String getTitle();

    byte[] getRawBytes();

    int getLevel();

    values.Phone getFirstEntry();

    values.Email getPrimaryInfo();

    pairs.TextPair getSms();

    pairs.TextPair getUrlBookmark();

    holders.Holder getWifi();

    values.GeoPoint getGeoPoint();

    values.DriverLicense getExtraInfo();

    model.TaggedRecord getContactInfo();

    model.TaggedRecord getCalendarEvent();
}
