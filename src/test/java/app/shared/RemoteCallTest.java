/*
 * Tests an ActionHandler that sends a Request through a ServiceClient to a binder that answers
 * with the query reversed, and checks that each call completes its own TaskSource.
 */
package app.shared;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import completion.TaskSource;
import remoteservice.*;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallTest {
    @Test
    public void eachRequestCompletesItsTask() {
        ServiceClient client = new ServiceClient(new playservices.RemoteService());
        TaskSource first = new TaskSource();
        TaskSource second = new TaskSource();
        // Two separate handlers share one client, and each result reaches only its own task: "abc"
        // gives "cba" and "hello" gives "olleh".
        new ActionHandler(new ServiceApi(), new Request("abc")).accept(client, first);
        new ActionHandler(new ServiceApi(), new Request("hello")).accept(client, second);
        assertEquals("cba", first.result);
        assertEquals("olleh", second.result);
    }
}
