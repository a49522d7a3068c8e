// Stand-in for the billing client: it stays unconnected and logs what it is told.
package w1;

import android.util.Log;

public class b_2 {

    public int state;

    public void t(int state) {
        this.state = state;
    }

    public void H(int event, int operation, e result) {
        Log.i("b_2", "H " + event + " " + operation + " " + result.a);
    }
}
