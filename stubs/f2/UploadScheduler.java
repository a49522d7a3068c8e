// Stand-in for the measurement service's upload scheduler: v schedules a batch upload.
package f2;

import android.util.Log;

public class UploadScheduler {

    public void v(long latencyMillis) {
        Log.i("UploadScheduler", "v " + latencyMillis);
    }
}
