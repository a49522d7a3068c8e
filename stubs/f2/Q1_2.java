// Stand-in for the measurement service's utilities: the checks it answers from its own state.
package f2;

public class Q1_2 extends MeasurementComponent {

    /** What M() answers: 1 when the app may register triggers. */
    public long eligibility;
    /** What X() answers: the version of the measurement service. */
    public int serviceVersion;
    /** What R() answers: whether the package uploads at once. */
    public boolean uploadsAtOnce;

    public Q1_2(s0_2 service) {
        super(service);
    }

    public long M() {
        return eligibility;
    }

    public int X() {
        return serviceVersion;
    }

    public boolean R(String packageName, String appId) {
        return uploadsAtOnce;
    }
}
