// Stand-in for the measurement service's event collector: C is its pending job.
package f2;

public class U0_2 extends MeasurementComponent {

    public p_2 C;

    public U0_2(s0_2 service) {
        super(service);
    }
}
