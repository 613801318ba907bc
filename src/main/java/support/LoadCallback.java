/*
 * Told either the provider that was found or the failure that stopped the search.
 */
package support;

import android.content.pm.ProviderInfo;

public interface LoadCallback {
    void onLoaded(ProviderInfo provider);

    void onFailed(Throwable throwable);
}
