// Stand-in for the measurement service's long preference, stored in SharedPreferences.
package O;

import android.content.SharedPreferences;

public class n0 {

    private final SharedPreferences preferences;
    private final String key;

    public n0(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long g() {
        return preferences.getLong(key, 0L);
    }

    public void h(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
