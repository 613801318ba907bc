// Stand-in for the host's text-processing plugin: the ACTION_PROCESS_TEXT activities that the
// package manager lists, each started with the text it is given.
package textprocessing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostProcessTextPlugin implements ProcessTextHandler {
    private final Context context;

    public HostProcessTextPlugin(Context context) {
        this.context = context;
    }

    private List<ResolveInfo> activities() {
        return context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
    }

    @Override
    public Object queryTextActions() {
        Map<String, String> labels = new HashMap<>();
        for (ResolveInfo info : activities()) {
            labels.put(info.activityInfo.name, String.valueOf(info.loadLabel(context.getPackageManager())));
        }
        return labels;
    }

    @Override
    public void processTextAction(String id, String text, Boolean readOnly, channelresults.Reply reply) {
        for (ResolveInfo info : activities()) {
            if (info.activityInfo.name.equals(id)) {
                context.startActivity(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                        .setClassName(info.activityInfo.packageName, id)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // This stub replies success with null as soon as the activity starts, unlike
                // Flutter's plugin, which starts it for a result and replies with the text it
                // returns.
                reply.success(null);
                return;
            }
        }
        throw new IllegalStateException("Text processing activity not found: " + id);
    }
}
