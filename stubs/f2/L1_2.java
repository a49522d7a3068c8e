// Stand-in for the measurement service's upload controller: its components, counts and start.
package f2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class L1_2 {

    /** The service that the controller and its components belong to. */
    public final s0_2 A;
    public h0_2 B;
    public o_2 t;
    public l0_2 r = new l0_2();
    public r1 z;
    public c w;
    public a0_2 y;
    public B1_2 v;
    public c0_2 u_2;
    public int I;
    public int J;
    public final AtomicBoolean D = new AtomicBoolean();

    public L1_2(s0_2 service) {
        A = service;
    }

    public p0_2 e() {
        return A.x;
    }

    public W_2 b() {
        return A.w;
    }

    public C1.l_2 c() {
        return A.B;
    }

    public g_2 d0() {
        return A.u;
    }

    public void L() {
        Log.i("L1_2", "L start");
    }

    public static void S(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }
}
