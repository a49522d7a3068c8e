// Stand-in for the measurement service's connection: t is its client.
package f2;

public class o1_2 {

    public final p1_2 t;

    public o1_2(p1_2 t) {
        this.t = t;
    }
}
