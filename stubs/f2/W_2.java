// Stand-in for the measurement log: one LogLevel a field.
package f2;

import android.util.Log;

public class W_2 {

    public final LogLevel w = new LogLevel(Log.ERROR);
    public final LogLevel z = new LogLevel(Log.WARN);
    public final LogLevel C = new LogLevel(Log.INFO);
    public final LogLevel D = new LogLevel(Log.DEBUG);
    public final LogLevel E = new LogLevel(Log.VERBOSE);
}
