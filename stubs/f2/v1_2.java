// Stand-in for the engagement timer's task: c() cancels it.
package f2;

import android.util.Log;

public class v1_2 {

    public void c() {
        Log.i("v1_2", "c cancel");
    }
}
