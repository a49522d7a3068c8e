// Stand-in for the measurement service's worker: A queues a task on it.
package f2;

import android.util.Log;

public class p0_2 extends MeasurementComponent {

    public p0_2(s0_2 service) {
        super(service);
    }

    public void A(Runnable task) {
        Log.i("p0_2", "A " + task.getClass().getSimpleName());
    }
}
