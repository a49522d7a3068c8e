// Stand-in for the measurement service's client: it binds to the service and sends it tasks.
package f2;

import android.content.ComponentName;
import android.util.Log;

public class p1_2 extends MeasurementComponent {

    /** What y() answers: whether the service is present. */
    public boolean servicePresent;

    public p1_2(s0_2 service) {
        super(service);
    }

    public void C(ComponentName service) {
        Log.i("p1_2", "C bind " + service.flattenToShortString());
    }

    public boolean y() {
        return servicePresent;
    }

    public S1_2 H(boolean forBackground) {
        return new S1_2();
    }

    public void F(Runnable task) {
        Log.i("p1_2", "F " + task.getClass().getSimpleName());
    }
}
