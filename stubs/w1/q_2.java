// Stand-in for a billing request's listener: s is its client, a(result) the answer it gets.
package w1;

import android.util.Log;

public class q_2 {

    public final b_2 s;

    public q_2(b_2 s) {
        this.s = s;
    }

    public void a(e result) {
        Log.i("q_2", "a " + result.a + " " + result.b);
    }
}
