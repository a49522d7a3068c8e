package appcontext;

import android.content.Context;

/**
 * Holds the context that SingletonHolder hands it, the application context where one exists.
 */
public final class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
