// Stand-in for the host's spell checker: it marks each word that repeats the word before it,
// answering a list of [start, end] spans.
package io.flutter.plugin.editing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class f {
    private static final Pattern REPEATED_WORD = Pattern.compile("\\b(\\w+)\\s+(\\1)\\b");

    public void a(String locale, String text, channelresults.Reply reply) {
        ArrayList<Object> spans = new ArrayList<>();
        Matcher matcher = REPEATED_WORD.matcher(text);
        while (matcher.find()) {
            spans.add(Arrays.asList(matcher.start(2), matcher.end(2)));
        }
        reply.success(spans);
    }
}
