// Stand-in for a pending job of the measurement service: c() stops it.
package f2;

import android.util.Log;

public class p_2 {

    public void c() {
        Log.i("p_2", "c stop");
    }
}
