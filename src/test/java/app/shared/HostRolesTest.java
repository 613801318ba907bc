/*
 * Tests an ActionHandler in several host-facing roles. It forwards a billing activity result to
 * the ResultReceiver of the proxy activity and finishes that activity. It loads an emoji font from
 * the provider that the package manager resolves, on its own thread. It maps audio usage 16 to 12
 * when building attributes. It lists network types from a NetworkCapabilities object.
 */
package app.shared;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import activity.ActivityResult;

@RunWith(RobolectricTestRunner.class)
public class HostRolesTest {
    /**
     * Starts the proxy activity with a receiver in its intent, delivers an activity result with
     * code -1 (RESULT_OK), checks that the activity finishes, and returns the first code the
     * receiver got.
     */
    private static int billingResult(Intent data) {
        List<Integer> codes = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver(null) {
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
            }
        };
        Intent start = new Intent().putExtra(ProxyBillingActivityV2.EXTRA_RESULT_RECEIVER, receiver);
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class, start).create().get();
        new ActionHandler(activity, 0).onActivityResult(new ActivityResult(-1, data));
        assertTrue(activity.isFinishing());
        return codes.get(0);
    }

    @Test
    public void billingResultReachesTheReceiver() {
        assertEquals(0, billingResult(new Intent().putExtra("RESPONSE_CODE", 0)));
        // A null result intent gives code 6 from the billing helper's default.
        assertEquals(6, billingResult(null));
    }

    /**
     * Completes the future either with the loading thread's name and the provider authority, or
     * with the failure. The 10-second limit makes a callback that never arrives fail the test
     * instead of hanging it.
     */
    private static Object loadEmoji(Context context) throws Exception {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        new ActionHandler(context).initEmojiCompat(new support.LoadCallback() {
            public void onLoaded(ProviderInfo provider) {
                outcome.complete(Thread.currentThread().getName() + " " + provider.authority);
            }

            public void onFailed(Throwable throwable) {
                outcome.complete(throwable);
            }
        });
        return outcome.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void emojiLoadingFindsTheFontProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no font provider registered, loading fails with a RuntimeException.
        assertTrue(loadEmoji(context) instanceof RuntimeException);
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "org.example.fonts";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        // On success the callback runs on a thread named EmojiCompatInitializer and sees the
        // registered authority.
        assertEquals("EmojiCompatInitializer org.example.fonts", loadEmoji(context));
    }

    @Test
    public void usage16IsBuiltAs12() {
        // setUsage(16) is built as usage 12, while setUsageCompat(1) keeps 1.
        assertEquals(12, ((androidx.media.AudioAttributesImplApi21) new ActionHandler(13).setUsage(16).buildAudioAttributes()).audioAttributes.getUsage());
        assertEquals(1, ((androidx.media.AudioAttributesImplApi21) new ActionHandler(13).setUsageCompat(1).buildAudioAttributes()).audioAttributes.getUsage());
    }

    @Test
    public void networkTypesFollowTheTransports() {
        NetworkCapabilities vpnOverWifi = ShadowNetworkCapabilities.newInstance();
        // Capability 12 is NET_CAPABILITY_INTERNET, and transports 1 and 4 are TRANSPORT_WIFI and
        // TRANSPORT_VPN; the list gives wifi before vpn.
        shadowOf(vpnOverWifi).addCapability(12);
        shadowOf(vpnOverWifi).addTransportType(1);
        shadowOf(vpnOverWifi).addTransportType(4);
        assertEquals(List.of("wifi", "vpn"), ActionHandler.getNetworkTypes(vpnOverWifi));
        NetworkCapabilities other = ShadowNetworkCapabilities.newInstance();
        shadowOf(other).addCapability(12);
        // Internet with no known transport is reported as "other".
        assertEquals(List.of("other"), ActionHandler.getNetworkTypes(other));
        assertEquals(List.of("none"), ActionHandler.getNetworkTypes(null));
    }
}
