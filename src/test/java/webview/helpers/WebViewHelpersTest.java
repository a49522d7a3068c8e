/*
 * Robolectric tests that pin down the behaviour of the static helpers in WebViewHelpers and of
 * SingletonHolder.getHelper, each test calling the helper directly and checking its result or side
 * effect. Several tests change Build.VERSION.SDK_INT through setSdk, a static that outlives a
 * test, so restoreSdk sets it back to 35 after every test. Two tests also write or read the
 * helper's static isInstantApp and appContext fields, so those values carry over between tests in
 * the same process.
 */
package webview.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.EdgeEffect;

import com.google.android.gms.internal.measurement.b2_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import jvm.ClassContainer;

import loading.LoadFallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import reflect.ClassType;

import selection.SelectedTracks;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelpersTest {

    /**
     * Robolectric's application, used as the context for receivers, the display manager, the edge
     * effect and the helper singleton.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void restoreSdk() {
        // Without this reset, a test that lowers the level (for example to 30) would leave every
        // later test running on that branch.
        setSdk(35);
    }

    private static void setSdk(int sdk) {
        // Writes the final static field by reflection, so version checks in the code under test
        // see the given level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void setSpanUnique_replacesOnlyTheExactSpan() {
        SpannableStringBuilder text = new SpannableStringBuilder("hello");
        StyleSpan wider = new StyleSpan(1);
        text.setSpan(wider, 0, 4, 33);
        text.setSpan(new StyleSpan(1), 0, 3, 33);
        StyleSpan span = new StyleSpan(2);
        WebViewHelpers.setSpanUnique(text, span, 0, 3);
        // Only the span with exactly the same range (0..3) is removed; the wider 0..4 span stays,
        // so the result holds the wider span and then the new one.
        assertArrayEquals(new Object[]{wider, span}, text.getSpans(0, 5, StyleSpan.class));
    }

    @Test
    public void concatBytes_joinsInOrder() throws Exception {
        // An empty middle array adds nothing, and calling with no arrays gives an empty array, not
        // null.
        assertArrayEquals(new byte[]{1, 2, 3}, WebViewHelpers.concatBytes(new byte[]{1, 2}, new byte[0], new byte[]{3}));
        assertArrayEquals(new byte[0], WebViewHelpers.concatBytes());
    }

    @Test
    public void countEligible_judgesEveryTrackAtOneInstant() {
        List<Long> instants = new ArrayList<>();
        LoadFallback fallback = WebViewHelpers.countEligible(new SelectedTracks() {
            public int length() {
                return 3;
            }

            public boolean isExcluded(long nowMillis, int index) {
                instants.add(nowMillis);
                // Marks indexes 0 and 2 as excluded, so 2 of the 3 tracks count as excluded.
                return index != 1;
            }
        });
        assertEquals(3, fallback.numberOfTracks);
        assertEquals(2, fallback.numberOfExcludedTracks);
        assertEquals(1, fallback.numberOfLocations);
        // One distinct value means every isExcluded call got the same nowMillis, read once rather
        // than once per track.
        assertEquals(1, instants.stream().distinct().count());
    }

    @Test
    public void edgeEffect_usesDistanceFromApi31AndThePlainPullBelow() {
        float[] pulled = {0};
        EdgeEffect edge = new EdgeEffect(context) {
            @Override
            public float getDistance() {
                return 0.5f;
            }

            @Override
            public float onPullDistance(float deltaDistance, float displacement) {
                return deltaDistance / 2;
            }

            @Override
            public void onPull(float deltaDistance, float displacement) {
                pulled[0] = deltaDistance;
            }
        };
        assertEquals(0.5f, WebViewHelpers.getEdgeDistance(edge), 0f);
        // At level 35 the distance comes from getDistance (0.5), and the pull goes through
        // onPullDistance, which halves 0.4 to 0.2.
        assertEquals(0.2f, WebViewHelpers.onEdgePull(edge, 0.4f, 0.5f), 0f);

        setSdk(30);
        assertEquals(0f, WebViewHelpers.getEdgeDistance(edge), 0f);
        // At level 30 the distance is 0 whatever getDistance says, and the pull calls plain onPull
        // and hands back the delta 0.4 unchanged.
        assertEquals(0.4f, WebViewHelpers.onEdgePull(edge, 0.4f, 0.5f), 0f);
        assertEquals(0.4f, pulled[0], 0f);
    }

    @Test
    public void getJavaClass_boxesPrimitivesOnly() {
        assertEquals(Integer.class, WebViewHelpers.getJavaClass(new ClassContainer(int.class)));
        assertEquals(Void.class, WebViewHelpers.getJavaClass(new ClassContainer(void.class)));
        assertEquals(String.class, WebViewHelpers.getJavaClass(new ClassContainer(String.class)));
        // A ClassType that is not a ClassContainer makes the helper's cast fail.
        assertThrows(ClassCastException.class, () -> WebViewHelpers.getJavaClass(new ClassType() {
        }));
        assertThrows(NullPointerException.class, () -> WebViewHelpers.getJavaClass(null));
    }

    @Test
    public void isInstantAppContext_cachesPerApplicationContext() {
        assertFalse(WebViewHelpers.isInstantAppContext(context));
        WebViewHelpers.isInstantApp = Boolean.TRUE;
        // Setting the static answer to TRUE flips the result for the same context, so the cached
        // value is read instead of a fresh lookup.
        assertTrue(WebViewHelpers.isInstantAppContext(context));

        Context other = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        setSdk(25);
        // A context whose application context is itself differs from the cached one, so at level
        // 25 the answer is worked out again as false and appContext is replaced.
        assertFalse(WebViewHelpers.isInstantAppContext(other));
        assertSame(other, WebViewHelpers.appContext);
    }

    @Test
    public void registerReceiverCompat_receivesOnEverySdkBranch() {
        int[] received = {0};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        };
        for (int sdk : new int[]{35, 30, 25}) {
            setSdk(sdk);
            // A separate action for each level means each broadcast matches only the filter
            // registered in that pass, giving one delivery per level.
            String action = "test.ACTION_" + sdk;
            WebViewHelpers.registerReceiverCompat(context, receiver, new IntentFilter(action));
            context.sendBroadcast(new Intent(action));
            // Broadcasts reach the receiver on the main looper, so it is idled before the next
            // pass, and before the count is checked after the last one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, received[0]);
    }

    @Test
    public void toRgbaString_scalesAlpha() {
        // Alpha 0x80 is 128, and 128/255 is about 0.50196, which is shown to three places as
        // 0.502; red is 255 and the other channels are 0.
        assertEquals("rgba(255,0,0,0.502)", WebViewHelpers.toRgbaString(0x80FF0000));
    }

    @Test
    public void getExceptionDetails_listsMessageClassAndCause() {
        ArrayList details = WebViewHelpers.getExceptionDetails(new IllegalStateException("boom"));
        assertEquals("java.lang.IllegalStateException: boom", details.get(0));
        assertEquals("IllegalStateException", details.get(1));
        // The third entry is "Cause: " plus the cause (null here) followed by the stack trace
        // text.
        assertTrue(((String) details.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: boom"));
    }

    @Test
    public void xorBytes_checkLengthsAndBounds() {
        // Byte by byte: 1^2 = 3 and 2^2 = 0; arrays of different lengths are rejected.
        assertArrayEquals(new byte[]{3, 0}, WebViewHelpers.xorBytes(new byte[]{1, 2}, new byte[]{2, 2}));
        assertThrows(IllegalArgumentException.class, () -> WebViewHelpers.xorBytes(new byte[1], new byte[2]));

        byte[] x = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        // XOR with zeros copies x[6..9]. Offset 7 + 4 runs past the 10 bytes, offset 1 + 4 runs
        // past the second array's 4, and a negative length is refused.
        assertArrayEquals(new byte[]{6, 7, 8, 9}, WebViewHelpers.xorBytesRange(6, 0, 4, x, new byte[4]));
        assertThrows(IllegalArgumentException.class, () -> WebViewHelpers.xorBytesRange(7, 0, 4, x, new byte[4]));
        assertThrows(IllegalArgumentException.class, () -> WebViewHelpers.xorBytesRange(0, 1, 4, x, new byte[4]));
        assertThrows(IllegalArgumentException.class, () -> WebViewHelpers.xorBytesRange(0, 0, -1, x, x));
    }

    @Test
    public void xorBuffers_advancesOnlyOnSuccess() {
        ByteBuffer output = ByteBuffer.allocate(2);
        ByteBuffer first = ByteBuffer.wrap(new byte[]{1, 2, 3});
        ByteBuffer second = ByteBuffer.wrap(new byte[]{3, 3});
        assertThrows(IllegalArgumentException.class, () -> WebViewHelpers.xorBuffers(output, first, second, 3));
        // Length 3 is more than second's 2 remaining bytes, so the call throws before moving any
        // buffer position.
        assertEquals(0, first.position());
        WebViewHelpers.xorBuffers(output, first, second, 2);
        // 1^3 = 2 and 2^3 = 1, and both inputs advance by the 2 bytes read.
        assertArrayEquals(new byte[]{2, 1}, output.array());
        assertEquals(2, first.position());
        assertEquals(2, second.position());
    }

    @Test
    public void getDisplayListeners_isEmptyFromApi28() {
        assertTrue(WebViewHelpers.getDisplayListeners(context.getSystemService(DisplayManager.class)).isEmpty());
    }

    @Test
    public void toEnumValue_mapsIndexesAndFallsThroughTo1() {
        assertEquals(1, WebViewHelpers.toEnumValue(0));
        assertEquals(3, WebViewHelpers.toEnumValue(2));
        assertEquals(1, WebViewHelpers.toEnumValue(3));
        // 0 gives 1 and 2 gives 3, while 3 and -1 fall outside the mapped indexes and also give 1.
        assertEquals(1, WebViewHelpers.toEnumValue(-1));
    }

    @Test
    public void escapeByteString_escapesQuotesControlsAndOctal() {
        byte[] bytes = {'"', '\'', '\\', 7, '\n', 'a', 0, (byte) 0xC8, 127};
        // Quote, apostrophe and backslash gain a backslash; 7 becomes \a and newline \n; 0 becomes
        // \000; 0xC8 is read unsigned as 200, which is octal 310; 127 becomes \177; 'a' stays as
        // it is.
        assertEquals("\\\"\\'\\\\\\a\\na\\000\\310\\177", WebViewHelpers.escapeByteString(new b2_2(bytes)));
    }

    @Test
    public void getHelper_buildsOneHelperOnTheApplicationContext() {
        Context wrapper = new ContextWrapper(context);
        // ContextWrapper hands back its base's application context, so the helper is built on the
        // application itself, and a later call through the application gets the same instance.
        assertSame(context, SingletonHolder.getHelper(wrapper).context);
        assertSame(SingletonHolder.getHelper(wrapper), SingletonHolder.getHelper(context));
    }
}
