/*
 * Asks the package manager for content providers answering the emoji-font intent and passes the
 * first one to the callback's onLoaded. An empty result, or any RuntimeException along the way,
 * goes to onFailed instead, so exactly one of the two callbacks runs. The executor is shut down in
 * finally on both paths; shutdown lets already queued work finish but accepts nothing new
 * afterwards.
 */
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.shared.ActionHandler;

/** Finds the emoji font provider for the loader's context, reports it, then shuts the pool down. */
public class LoadTask implements Runnable {
    private final ActionHandler loader;
    private final support.LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public LoadTask(ActionHandler loader, support.LoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            // The loader's target must be a Context; any other type throws ClassCastException,
            // which onFailed receives.
            Context context = (Context) loader.target;
            List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (providers.isEmpty()) {
                throw new RuntimeException("No emoji font provider found");
            }
            // With several providers, the first in the returned list wins.
            callback.onLoaded(providers.get(0).providerInfo);
        } catch (RuntimeException e) {
            callback.onFailed(e);
        } finally {
            executor.shutdown();
        }
    }
}
