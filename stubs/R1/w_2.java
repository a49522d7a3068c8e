// Stand-in for the API client's checks: f throws on a missing component.
package R1;

import java.util.Objects;

public class w_2 {

    public static void f(Object component) {
        Objects.requireNonNull(component);
    }
}
