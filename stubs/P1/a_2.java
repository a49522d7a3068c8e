// Stand-in for the API client: i disconnects with a reason.
package P1;

import android.util.Log;

public class a_2 {

    public void i(String reason) {
        Log.i("a_2", "i " + reason);
    }
}
