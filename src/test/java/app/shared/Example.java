/*
 * Prints a few results from ActionHandler roles: barcode bounds from corner points, a versioned
 * state update that does not go back, the network types reported when there is no network, and the
 * reply of the mouse cursor channel once a view is attached.
 */
package app.shared;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** What a caller of this library does with a few of its roles; run it with -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        support.BarcodeParcel parcel = new support.BarcodeParcel();
        parcel.rawValue = "https://example.org";
        // The corners give bounds (4, 4, 60, 50): x runs from 4 to 60 and y from 4 to 50.
        parcel.cornerPoints = new Point[] {new Point(4, 4), new Point(60, 12), new Point(20, 50)};
        ActionHandler barcode = new ActionHandler(parcel, 3);
        System.out.println("barcode " + barcode.getRawValue() + " at " + barcode.getBounds());

        ActionHandler state = new ActionHandler(1);
        state.updateState(new datastore.DataState("saved", 2));
        // Version 1 is lower than the held version 2, so the printout still shows "saved".
        state.updateState(new datastore.DataState("stale", 1));
        System.out.println("data store holds " + ((datastore.DataState) state.getCurrentState()).value);

        // With null capabilities, the list is just "none".
        System.out.println("network types with no network: " + ActionHandler.getNetworkTypes(null));

        engine.MessageBus bus = new engine.MessageBus();
        // Creating the view attaches it to the cursor channel; without it, the send below would
        // get no reply.
        new views.RenderView(org.robolectric.RuntimeEnvironment.getApplication(), new ActionHandler(bus));
        engine.MessageBus.Answer answer = bus.send("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "text"));
        System.out.println("mouse cursor channel answered " + answer.outcome + " " + answer.value);
    }
}
