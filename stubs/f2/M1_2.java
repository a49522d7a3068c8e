// Stand-in for the measurement service's upload scheduler: v schedules a batch upload.
package f2;

import android.util.Log;

public class M1_2 {

    public void v(long latencyMillis) {
        Log.i("M1_2", "v " + latencyMillis);
    }
}
