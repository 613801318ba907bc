/*
 * Wraps one Session, kept in a final field and never replaced.
 */
package adapters;

public class SessionAdapter {
    public final model.Session session;

    public SessionAdapter(model.Session session) {
        this.session = session;
    }
}
