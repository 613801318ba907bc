/*
 * Tests how an ActionHandler built with a barcode parcel and tag 3 reads the parcel back through
 * its getters: plain values, bounds derived from corner points, and nested phone, wifi and contact
 * parts turned into other types. A parcel with nothing set must give null from each optional
 * getter. A third test builds an ActionHandler from ScannerOptions with tag 4 and checks that
 * createConfig picks the client type from the static thickClient flag.
 */
package app.shared;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import support.*;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    /**
     * Builds a phone parcel from a number and a type; used for the top-level phone and for each
     * entry of the contact's phone array.
     */
    private static PhoneParcel phone(String number, int type) {
        PhoneParcel phone = new PhoneParcel();
        phone.number = number;
        phone.type = type;
        return phone;
    }

    @Test
    public void readsAParcelThroughEveryGetter() {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.format = 256;
        parcel.displayValue = "shown";
        parcel.rawValue = "raw";
        parcel.valueType = 12;
        // Bounds are the box around all corners: x values 10, 30, 25 give left 10 and right 30,
        // and y values 20, 5, 40 give top 5 and bottom 40, hence Rect(10, 5, 30, 40) below.
        parcel.cornerPoints = new Point[] {new Point(10, 20), new Point(30, 5), new Point(25, 40)};
        parcel.phone = phone("555", 1);
        parcel.wifi = new WifiParcel();
        parcel.wifi.ssid = "home";
        parcel.wifi.password = "secret";
        parcel.wifi.encryptionType = 2;
        parcel.contactInfo = new ContactInfoParcel();
        parcel.contactInfo.organization = "Org";
        parcel.contactInfo.phones = new PhoneParcel[] {phone("1", 1), phone("2", 2)};
        ActionHandler handler = new ActionHandler(parcel, 3);

        assertEquals(256, handler.getFormat());
        assertEquals(12, handler.getValueType());
        assertEquals("shown", handler.getDisplayValue());
        assertEquals("raw", handler.getRawValue());
        assertEquals(new Rect(10, 5, 30, 40), handler.getBounds());
        assertEquals("555", handler.getPhone().number);
        // Wifi comes back as a tagged pair: first is the SSID, second the password, and tag the
        // encryption type.
        assertEquals("home", handler.getWifi().first);
        assertEquals("secret", handler.getWifi().second);
        assertEquals(2, handler.getWifi().tag);
        // The contact comes back as a TaggedRecord: b holds the organization, and d holds the
        // phones as a list of values.Phone in parcel order.
        model.TaggedRecord contact = handler.getContactInfo();
        assertEquals("Org", contact.b);
        List<?> phones = (List<?>) contact.d;
        assertEquals("2", ((values.Phone) phones.get(1)).number);
        assertEquals(2, phones.size());
        assertEquals(2, contact.tag);
    }

    @Test
    public void aParcelWithoutContentsGivesNulls() {
        // With no corner points, the bounds are null rather than an empty rectangle.
        ActionHandler handler = new ActionHandler(new BarcodeParcel(), 3);
        assertNull(handler.getBounds());
        assertNull(handler.getPhone());
        assertNull(handler.getEmail());
        assertNull(handler.getSms());
        assertNull(handler.getUrlBookmark());
        assertNull(handler.getWifi());
        assertNull(handler.getGeoPoint());
        assertNull(handler.getDriverLicense());
        assertNull(handler.getContactInfo());
        assertNull(handler.getCalendarEvent());
    }

    @Test
    public void configFollowsTheThickClientFlag() {
        ScannerOptions options = new ScannerOptions();
        ActionHandler handler = new ActionHandler(options, 4);
        // Without the flag, the config is thin and holds the very same options object, not a copy.
        config.OptionsBuilder thin = (config.OptionsBuilder) handler.createConfig().first;
        assertEquals(ClientType.TYPE_THIN, thin.clientType);
        assertSame(options, thin.clientOptions.optionSlot.options);
        // thickClient is static and shared by every test in the JVM, so the finally block resets
        // it even when the assertion fails.
        platform.Features.thickClient = true;
        try {
            assertEquals(ClientType.TYPE_THICK, ((config.OptionsBuilder) handler.createConfig().first).clientType);
        } finally {
            platform.Features.thickClient = false;
        }
    }
}
