// Stand-in for the measurement log: one V_2 level a field.
package f2;

import android.util.Log;

public class W_2 {

    public final V_2 w = new V_2(Log.ERROR);
    public final V_2 z = new V_2(Log.WARN);
    public final V_2 C = new V_2(Log.INFO);
    public final V_2 D = new V_2(Log.DEBUG);
    public final V_2 E = new V_2(Log.VERBOSE);
}
