// Stand-in for the list view's staggered layout: K() checks for gaps and lays out again.
package androidx.recyclerview.widget;

import android.util.Log;

public class StaggeredGridLayoutManager {

    public void K() {
        Log.i("StaggeredGridLayoutManager", "K");
    }
}
