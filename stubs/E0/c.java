// Stand-in for the measurement service's engagement timer: t is its v1_2 task.
package E0;

import android.util.Log;

public class c {

    public final Object t;

    public c(Object t) {
        this.t = t;
    }

    public void a(boolean first, boolean second, long timeMillis) {
        Log.i("c", "a " + first + " " + second + " " + timeMillis);
    }
}
