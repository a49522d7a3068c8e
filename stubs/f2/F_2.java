// Stand-in for the measurement service's flags.
package f2;

public class F_2 {

    /** Whether batch uploads are scheduled when the app goes to the background. */
    public static final E_2 N0 = new E_2(Boolean.TRUE);
    /** The upload latency in millis configured for a package. */
    public static final E_2 E = new E_2(5000L);
    /** The default upload latency in millis. */
    public static final E_2 D = new E_2(5000L);
    /** The maximum age of a trigger uri in millis; 0 keeps them all. */
    public static final E_2 v0 = new E_2(86400000L);
}
