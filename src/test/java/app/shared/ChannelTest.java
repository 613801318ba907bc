/*
 * Drives the Java side of several Flutter method channels through an in-process MessageBus. Each
 * test attaches a channel object to the bus, sends method calls by channel name, and reads the
 * Answer to see whether the handler replied success, error or notImplemented, or did not reply at
 * all. The channels covered are text processing, spell check, mouse cursor and key events, plus
 * the reply path of an SQLite result.
 */
package app.shared;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import engine.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own bus.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final MessageBus bus = new MessageBus();

    @Test
    public void processTextAnswersThroughItsHandler() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.translate";
        info.activityInfo.name = "org.example.translate.Translate";
        // Makes the shadow package manager resolve one ACTION_PROCESS_TEXT activity, so that the
        // plugin's query finds it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        views.ProcessTextChannel channel = new views.ProcessTextChannel(bus);
        // Until a handler is set, the channel gives no reply at all; the outcome stays null.
        assertNull(bus.send("flutter/processtext", "ProcessText.queryTextActions", null).outcome);
        channel.handler = new textprocessing.HostProcessTextPlugin(context);
        assertTrue(((Map<?, ?>) bus.send("flutter/processtext", "ProcessText.queryTextActions", null).value).containsKey("org.example.translate.Translate"));
        // The plugin throws for the unknown id "missing", and the test expects that throw to
        // arrive as an error reply with code "error".
        assertEquals("error", bus.send("flutter/processtext", "ProcessText.processTextAction", new java.util.ArrayList<>(List.of("missing", "text", false))).code);
        // A method the channel does not know gets a notImplemented reply.
        assertEquals("notImplemented", bus.send("flutter/processtext", "ProcessText.other", null).outcome);
    }

    @Test
    public void spellCheckAnswersFromItsText() {
        new spellcheck.SpellCheckChannel(bus).handler = new io.flutter.plugin.editing.f();
        // In "the the cat" the second "the" repeats the first, so the only span is characters 4 to
        // 7.
        assertEquals(List.of(List.of(4, 7)), bus.send("flutter/spellcheck", "SpellCheck.initiateSpellCheck", new java.util.ArrayList<>(List.of("en", "the the cat"))).value);
    }

    @Test
    public void cursorKindsSetThePointerIcon() {
        ActionHandler cursorChannel = new ActionHandler(bus);
        // No view is attached yet, so a cursor request gets no reply.
        assertNull(bus.send("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")).outcome);
        views.RenderView view = new views.RenderView(context, cursorChannel);
        // Once a RenderView is created with this channel, the request replies true and sets the
        // pointer icon.
        assertEquals(true, bus.send("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")).value);
        // 1002 is PointerIcon.TYPE_HAND, the icon for the "click" kind.
        assertEquals(1002, view.getPointerIcon().getType());
        bus.send("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "unknown"));
        // An unknown kind falls back to 1000, which is PointerIcon.TYPE_DEFAULT.
        assertEquals(1000, view.getPointerIcon().getType());
    }

    @Test
    public void keyEventsOpenTheirChannel() {
        // The cast to Messenger selects the constructor that opens the key event channel, with the
        // JSON codec.
        messaging.MessageChannel channel = (messaging.MessageChannel) new ActionHandler((channels.Messenger) bus).target;
        assertEquals("flutter/keyevent", channel.name);
        assertSame(channels.JsonCodec.INSTANCE, channel.codec);
    }

    @Test
    public void sqliteResultsReachTheReply() {
        MessageBus.Answer answer = new MessageBus.Answer();
        // sendEvent becomes a success reply that carries the value.
        new ActionHandler(answer, 0).sendEvent("done");
        assertEquals("done", answer.value);
        HashMap<String, Object> details = new HashMap<>();
        // sendError becomes an error reply with code "sqlite_error". The message is passed
        // through, and the details are the same map instance.
        new ActionHandler(answer, 0).sendError("locked", details);
        assertEquals("sqlite_error", answer.code);
        assertEquals("locked", answer.message);
        assertSame(details, answer.value);
    }
}
