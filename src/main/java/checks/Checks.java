/*
 * Static checks that throw NullPointerException when a value is null, with messages that name the
 * failed expression or parameter for the last two forms; areEqual delegates to Objects.equals, so
 * two nulls count as equal and a null never equals a non-null.
 */
package checks;

import java.util.Objects;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
