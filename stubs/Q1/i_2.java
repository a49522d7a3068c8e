// Stand-in for the API client's connection: h() connects, b is its client.
package Q1;

import P1.a_2;

import android.util.Log;

public class i_2 {

    public final a_2 b;

    public i_2(a_2 b) {
        this.b = b;
    }

    public void h() {
        Log.i("i_2", "h connect");
    }
}
