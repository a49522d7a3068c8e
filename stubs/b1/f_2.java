// Stand-in for the list view's fast scroller: v its state, u the animator that fades it.
package b1;

import android.animation.ValueAnimator;

public class f_2 {

    public int v;
    public final ValueAnimator u = ValueAnimator.ofFloat(0.0F, 1.0F);
}
