// Stand-in for the measurement service's callback holder: t is what it calls back.
package o2;

public class b_2 {

    public final Object t;

    public b_2(Object t) {
        this.t = t;
    }
}
