/*
 * Runs TaskRunner under Robolectric for each kind, giving it the target that kind expects. The
 * outcome is checked through ShadowLog entries grouped by tag and through the target's fields
 * afterwards. Entries build up within a test, so later assertions compare counts to show whether a
 * step ran again.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.perfectapp.hotplayer.MainActivity;

import f2.F_2;
import f2.L1_2;
import f2.c0_2;
import f2.o1_2;
import f2.p1_2;
import f2.p_2;
import f2.s0_2;
import f2.u1_2;
import f2.w1_2;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import y0.A_2;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * The kind 8 to 15 tests read and set its fields to steer each run.
     */
    private final s0_2 measurement = new s0_2(RuntimeEnvironment.getApplication());

    /**
     * The kind 12 and 13 tests change these shared values; restoring them keeps later tests from
     * seeing the change.
     */
    @After
    public void resetFlags() {
        F_2.N0.value = Boolean.TRUE;
        F_2.v0.value = 86400000L;
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Runs synchronously on the calling thread; only the kind 0 test goes through the looper.
     */
    private static void run(Object target, int kind) {
        new TaskRunner(target, kind).run();
    }

    @Test
    public void kind0_reportsClampedProgressOfARecentPlayEvery500Millis() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.perfectapp.hotplayer");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        activity.player = new A_2();
        activity.player.position = 5200;
        activity.player.bufferedPosition = 4000;
        activity.player.duration = 5000;
        activity.eventSink = new i3.h_2();
        activity.lastPlayTimeMillis = System.currentTimeMillis();
        // Advancing the main looper by 500 ms lets the repeating task report. Position 5200 is
        // past the 5000 ms duration, so it is reported as 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("a {eventType=playing, currentPosition=5000, bufferedPosition=4000, duration=5000}"),
                logs("h_2"));

        // A last play 2000 ms ago is not recent enough, so that tick adds nothing; a fresh time
        // makes the next tick report again.
        activity.lastPlayTimeMillis = System.currentTimeMillis() - 2000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, logs("h_2").size());
        activity.lastPlayTimeMillis = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, logs("h_2").size());
    }

    @Test
    public void kinds1And4_endInTheirOwnThrow() {
        // Kind 1 logs before it throws, so the entry is there even though run fails.
        assertThrows(NullPointerException.class, () -> run(new E.m_2(), 1));
        assertEquals(List.of("i"), logs("m_2"));
        assertThrows(NullPointerException.class, () -> new TaskRunner(new Q1.f_2(), new Q1.u()).run());
    }

    @Test
    public void kinds2And3_connectAndSignOut() {
        Q1.i_2 connection = new Q1.i_2(new P1.a_2());
        run(connection, 2);
        assertEquals(List.of("h connect"), logs("i_2"));
        run(new p3.c(connection), 3);
        assertEquals(List.of("i P1.a_2 disconnecting because it was signed out."), logs("a_2"));
    }

    @Test
    public void kind5_absorbsOnlyTheTwoNamedFailures() {
        // The first run logs once. With stateSaved set, and then with host cleared, the runs
        // neither log nor throw, leaving 1 entry, while a null target still throws.
        b.l_2 activity = new b.l_2();
        run(activity, 5);
        assertEquals(List.of("f back"), logs("l_2"));
        activity.stateSaved = true;
        run(activity, 5);
        activity.stateSaved = false;
        activity.host = null;
        run(activity, 5);
        assertEquals(1, logs("l_2").size());
        assertThrows(NullPointerException.class, () -> run(null, 5));
    }

    @Test
    public void kind6_fadesOutFromStates1And2Only() {
        // States 1 and 2 both become 3 and start u with a 500 ms duration; state 0 stays and u
        // never starts.
        for (int state : new int[]{1, 2}) {
            b1.f_2 scroller = new b1.f_2();
            scroller.v = state;
            run(scroller, 6);
            assertEquals(3, scroller.v);
            assertEquals(500, scroller.u.getDuration());
            assertTrue(scroller.u.isStarted());
        }
        b1.f_2 idle = new b1.f_2();
        idle.v = 0;
        run(idle, 6);
        assertEquals(0, idle.v);
        assertFalse(idle.u.isStarted());
    }

    @Test
    public void kind7_doesNothingWhenEmptyAndThrowsOnPendingWork() {
        RecyclerView recyclerView = new RecyclerView();
        run(recyclerView, 7);
        b1.b_2 animator = new b1.b_2();
        recyclerView.E = animator;
        run(recyclerView, 7);

        animator.g.add("move");
        // The pending entry in g is moved out as one batch appended to j before the
        // NullPointerException, so both lists are checked after the throw.
        assertThrows(NullPointerException.class, () -> run(recyclerView, 7));
        assertTrue(animator.g.isEmpty());
        assertEquals(List.of(List.of("move")), animator.j);

        animator.e.add("removal");
        // An entry in e makes the run end in ClassCastException instead.
        assertThrows(ClassCastException.class, () -> run(recyclerView, 7));
    }

    @Test
    public void kinds8To11And16_reachTheirCalls() {
        run(new StaggeredGridLayoutManager(), 8);
        assertEquals(List.of("K"), logs("StaggeredGridLayoutManager"));
        L1_2 uploader = new L1_2(measurement);
        // This run and the next one use the constructors that take a boolean or only a target.
        new TaskRunner(new c0_2(uploader), true).run();
        assertEquals(List.of("L start"), logs("L1_2"));
        o1_2 connection = new o1_2(measurement.o());
        new TaskRunner(connection).run();
        assertEquals(List.of("C bind com.perfectapp.hotplayer/com.google.android.gms.measurement.AppMeasurementService"),
                logs("p1_2"));
        run(new o2.b_2(connection), 11);
        assertEquals(List.of("A n1_2"), logs("p0_2"));
        run(new g0.l_2(), 16);
        assertEquals(List.of("i"), logs("l_2"));
    }

    /**
     * Sets the three inputs that steer a kind 12 run, then runs it with 1234 and 5678 as the two
     * long arguments; every pass must leave lifecycle.u and measurement.v.J set.
     */
    private void background(boolean timerKept, boolean servicePresent, int serviceVersion) {
        measurement.u.timerKept = timerKept;
        measurement.o().servicePresent = servicePresent;
        measurement.z.serviceVersion = serviceVersion;
        w1_2 lifecycle = new w1_2(measurement);
        run(new u1_2(new o2.b_2(lifecycle), 1234L, 5678L), 12);
        assertTrue(lifecycle.u);
        assertTrue(measurement.v.J.value);
    }

    @Test
    public void kind12_followsTheBackgroundSteps() {
        // First pass: each step logs once, 5000 is scheduled, and 5678 appears as the backgrounded
        // timestamp.
        background(false, true, 242600);
        assertEquals(List.of("a false false 1234"), logs("c"));
        assertEquals(List.of("c cancel"), logs("v1_2"));
        assertEquals(List.of("F k1_2"), logs("p1_2"));
        assertEquals(List.of("v 5000"), logs("UploadScheduler"));
        assertTrue(logs("W_2").contains("Application backgrounded at: timestamp_millis: 5678"));

        // Second pass, with uploadsAtOnce set, timerKept true and version 242599: there is no new
        // c or p1_2 entry, and the scheduler logs 1000.
        measurement.z.uploadsAtOnce = true;
        background(true, true, 242599);
        assertEquals(1, logs("c").size());
        assertEquals(1, logs("p1_2").size());
        assertEquals(List.of("v 5000", "v 1000"), logs("UploadScheduler"));

        // Third pass, with N0 false and no service: one more p1_2 entry appears, but nothing more
        // is scheduled.
        F_2.N0.value = Boolean.FALSE;
        background(true, false, 0);
        assertEquals(2, logs("p1_2").size());
        assertEquals(2, logs("UploadScheduler").size());
    }

    private static long count(SQLiteDatabase database) {
        return DatabaseUtils.queryNumEntries(database, "trigger_uris");
    }

    @Test
    public void kind13_startsTheUploadComponentsAndCleansStaleTriggers() {
        SQLiteDatabase database = measurement.r.openOrCreateDatabase(f2.o_2.DATABASE, 0, null);
        database.execSQL("CREATE TABLE trigger_uris (timestamp_millis INTEGER)");
        long now = System.currentTimeMillis();
        // With v0 at 1000, the rows 1100 ms before and after now are deleted while the row 500 ms
        // old stays, so 3 rows become 1.
        for (long offset : new long[]{-1100, 1100, -500}) {
            ContentValues row = new ContentValues();
            row.put("timestamp_millis", now + offset);
            database.insert("trigger_uris", null, row);
        }
        F_2.v0.value = 1000L;
        L1_2 uploader = new L1_2(measurement);
        new TaskRunner(uploader, new C1.l_2()).run();
        assertEquals(1, count(database));
        assertEquals(5, uploader.I);
        assertTrue(uploader.D.get());
        long firstRun = uploader.z.y.g();
        assertTrue(firstRun > 0);
        assertEquals(List.of("UploadController is now fully initialized", "Deleted stale trigger uris. rowsDeleted: 2"),
                logs("W_2"));
        assertEquals(List.of("L start"), logs("L1_2"));

        // Second run: J is zeroed, the stored z.y value is moved back by one and v0 is set to 0.
        // The new row at time 0 survives, z.y is unchanged, and the not-initialized message is
        // logged.
        uploader.J = 0;
        uploader.z.y.h(firstRun - 1);
        F_2.v0.value = 0L;
        database.execSQL("INSERT INTO trigger_uris VALUES (0)");
        new TaskRunner(uploader, new C1.l_2()).run();
        assertEquals(2, count(database));
        assertEquals(firstRun - 1, uploader.z.y.g());
        assertTrue(logs("W_2").contains("Not all upload components initialized: 10, 5"));
    }

    @Test
    public void kind14_schedulesTheDefaultLatency() {
        run(new K.r_2(measurement), 14);
        assertEquals(List.of("v 5000"), logs("UploadScheduler"));
    }

    @Test
    public void kind15_startsAWorkerOnlyWhenEligible() throws InterruptedException {
        run(measurement, 15);
        assertEquals(List.of("registerTrigger called but app not eligible"), logs("W_2"));

        measurement.z.eligibility = 1;
        measurement.D.C = new p_2();
        run(measurement, 15);
        assertEquals(List.of("c stop"), logs("p_2"));
        // The worker logs from another thread, so the test polls its tag every 50 ms, for at most
        // 100 tries.
        for (int wait = 0; wait < 100 && logs("I0_2").isEmpty(); wait++) {
            Thread.sleep(50);
        }
        assertEquals(List.of("run 3"), logs("I0_2"));
    }

    @Test
    public void otherKinds_reportTheFixedResultToTheListener() {
        // The kind 17 run takes billing.state from 2 to 0 and leaves one entry on each of the two
        // objects.
        w1.b_2 billing = new w1.b_2();
        billing.state = 2;
        run(new w1.q_2(billing), 17);
        assertEquals(0, billing.state);
        assertEquals(List.of("H 24 6 -3"), logs("b_2"));
        assertEquals(List.of("a -3 Timeout communicating with service."), logs("q_2"));
    }
}
