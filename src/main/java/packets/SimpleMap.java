/*
 * A HashMap from String to Integer, sized up front with the given capacity.
 */
package packets;

import java.util.HashMap;

public class SimpleMap extends HashMap<String, Integer> {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
