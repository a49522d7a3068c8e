/*
 * Static pass-through to the two-argument EdgeEffect.onPull, which returns no value.
 */
package edge;

import android.widget.EdgeEffect;

public final class EdgeEffectLegacy {

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
