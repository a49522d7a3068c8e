// Stand-in for the measurement service's task holder: b is the s0_2 it runs for.
package K;

public class r_2 {

    public final Object b;

    public r_2(Object b) {
        this.b = b;
    }
}
