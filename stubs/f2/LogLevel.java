// Stand-in for a level of the measurement log: each call writes one line under W_2.
package f2;

import android.util.Log;

public class LogLevel {

    private final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "W_2", message);
    }

    public void b(Object value, String message) {
        Log.println(priority, "W_2", message + ": " + value);
    }

    public void c(String message, Object first, Object second) {
        Log.println(priority, "W_2", message + ": " + first + ", " + second);
    }
}
