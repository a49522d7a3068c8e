// Stand-in for the host's event sink: each event it is sent is written to the log.
package i3;

import android.util.Log;

public class h_2 {

    public void a(Object event) {
        Log.i("h_2", "a " + event);
    }
}
