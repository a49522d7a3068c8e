// Stand-in for the list view's default item animator: its pending and running lists, and durations.
package b1;

import java.util.ArrayList;

public class b_2 extends q_2 {

    public long c;
    public long d;
    public final ArrayList e = new ArrayList();
    public final ArrayList f = new ArrayList();
    public final ArrayList g = new ArrayList();
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();
    public final ArrayList j = new ArrayList();
    public final ArrayList k = new ArrayList();
}
