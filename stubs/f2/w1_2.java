// Stand-in for the measurement service's lifecycle: u marks the app backgrounded, w its timer.
package f2;

import E0.c;

public class w1_2 extends MeasurementComponent {

    public boolean u;
    public final c w = new c(new v1_2());

    public w1_2(s0_2 service) {
        super(service);
    }
}
