/*
 * A bookmark's title and URL as strings, null until set.
 */
package support;

public class UrlBookmarkParcel {
    public String title;
    public String url;
}
