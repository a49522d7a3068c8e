// Stand-in for the collector's worker, run on a thread of its own.
package f2;

import android.util.Log;

public class I0_2 implements Runnable {

    private final int kind;

    public I0_2(U0_2 collector, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("I0_2", "run " + kind);
    }
}
