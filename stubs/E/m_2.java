// Stand-in for an outside component whose i() kind 1 calls before its own throw.
package E;

import android.util.Log;

public class m_2 {

    public void i() {
        Log.i("m_2", "i");
    }
}
