// Stand-in for the host's text-processing plugin: the ACTION_PROCESS_TEXT activities that the
// package manager lists, each started with the text it is given.
package textprocessing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Map;

public class HostProcessTextPlugin implements ProcessTextHandler {
    private final Context context;

    public HostProcessTextPlugin(Context context) {
        this.context = context;
    }

    private Map<String, ResolveInfo> activities() {
        Map<String, ResolveInfo> activities = new HashMap<>();
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            activities.put(info.activityInfo.name, info);
        }
        return activities;
    }

    @Override
    public Object queryTextActions() {
        Map<String, String> labels = new HashMap<>();
        for (Map.Entry<String, ResolveInfo> entry : activities().entrySet()) {
            labels.put(entry.getKey(), String.valueOf(entry.getValue().loadLabel(context.getPackageManager())));
        }
        return labels;
    }

    @Override
    public void processTextAction(String id, String text, Boolean readOnly, channelresults.Reply reply) {
        ResolveInfo info = activities().get(id);
        if (info == null) {
            throw new IllegalStateException("Text processing activity not found: " + id);
        }
        ActivityInfo activity = info.activityInfo;
        context.startActivity(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .setComponent(new ComponentName(activity.packageName, activity.name))
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        reply.success(null);
    }
}
