// Stand-in for the background event: t holds the lifecycle, s the event's time, r when it went back.
package f2;

import o2.b_2;

public class u1_2 {

    public final b_2 t;
    public final long s;
    public final Long r;

    public u1_2(b_2 t, long s, Long r) {
        this.t = t;
        this.s = s;
        this.r = r;
    }
}
