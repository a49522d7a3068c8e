// Stand-in for the measurement service's component base: r is the s0_2 it belongs to.
package f2;

public abstract class MeasurementComponent {

    public final Object r;
    private boolean initialized;

    public MeasurementComponent(Object r) {
        this.r = r;
    }

    /** Checks the calling thread; this stand-in runs its work on the caller's thread. */
    public void r() {
    }

    /** Checks that t() has started the component. */
    public void s() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Starts the component. */
    public void t() {
        initialized = true;
    }
}
