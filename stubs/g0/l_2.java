// Stand-in for an outside component whose i() kind 16 calls.
package g0;

import android.util.Log;

public class l_2 {

    public void i() {
        Log.i("l_2", "i");
    }
}
