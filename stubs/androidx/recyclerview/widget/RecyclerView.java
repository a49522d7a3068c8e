// Stand-in for the list view: E is its item animator.
package androidx.recyclerview.widget;

import b1.q_2;

public class RecyclerView {

    public q_2 E;
}
