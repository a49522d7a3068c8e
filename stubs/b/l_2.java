// Stand-in for the activity base: f(l) runs its back action, failing as the fragment host does.
package b;

import android.util.Log;

public class l_2 {

    /** Set once the state is saved; the back action then fails. */
    public boolean stateSaved;
    /** The fragment host; the back action fails while it is gone. */
    public Object host = new Object();

    public static void f(l_2 l) {
        if (l.stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (l.host == null) {
            throw new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference");
        }
        Log.i("l_2", "f back");
    }
}
