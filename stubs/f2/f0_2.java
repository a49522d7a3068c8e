// Stand-in for the measurement service's preferences: J is the background flag.
package f2;

public class f0_2 {

    public final BooleanPreference J = new BooleanPreference();
}
