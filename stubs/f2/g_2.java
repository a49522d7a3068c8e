// Stand-in for the measurement service's config: flag reads, and t the app's id.
package f2;

public class g_2 {

    public String t = "";
    public l0_2 u;
    /** What F() answers: whether the engagement timer keeps running in the background. */
    public boolean timerKept;

    public boolean F() {
        return timerKept;
    }

    public boolean B(String packageName, E_2 flag) {
        return (Boolean) flag.a(null);
    }

    public long y(String packageName, E_2 flag) {
        return (Long) flag.a(null);
    }
}
