// Stand-in for the library's check that t is handed a value: it throws on null.
package androidx.datastore.preferences.protobuf;

import java.util.Objects;

public class f_2 {

    public static void t(Object value) {
        Objects.requireNonNull(value);
    }
}
