/*
 * Wraps one deferred action as a Runnable. A constructor stores a target object and an integer
 * kind, and run() casts the target to the type that kind expects before acting on it. Kind 0
 * reports playback progress from the activity through its event sink and reposts itself every 500
 * ms on the activity's handler. Other kinds cancel or flush animations, start or bind services,
 * record a move to the background, build upload components and purge stale rows. Because the
 * target is stored as Object, a kind paired with the wrong target type fails with
 * ClassCastException only when run() executes.
 */
package app.tasks;

import E.m_2;

import K.r_2;

import O.n0;

import Q1.f_2;
import Q1.i_2;
import Q1.u;

import R1.w_2;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.l_2;

import b1.q_2;

import com.perfectapp.hotplayer.MainActivity;

import f2.B1_2;
import f2.E_2;
import f2.F_2;
import f2.I0_2;
import f2.L1_2;
import f2.Q1_2;
import f2.S1_2;
import f2.U0_2;
import f2.W_2;
import f2.a0_2;
import f2.c0_2;
import f2.f0_2;
import f2.h0_2;
import f2.k1_2;
import f2.l0_2;
import f2.n1_2;
import f2.o1_2;
import f2.p0_2;
import f2.p1_2;
import f2.p_2;
import f2.r1;
import f2.s0_2;
import f2.u1_2;
import f2.v1_2;
import f2.w1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import w1.D_2;

/**
 * Runs one of several deferred actions on its target, selected by {@code kind}.
 */
public final class TaskRunner implements Runnable {

    /**
     * Object the action works on; its runtime type must match the cast that run() applies for the
     * chosen kind.
     */
    public final Object target;
    /**
     * Selects the branch in run(); fixed at construction and never reassigned.
     */
    public final int kind;

    /**
     * Stores the listener as the target under kind 4; the owner argument is not stored.
     */
    public TaskRunner(f_2 ignoredOwner, u listener) {
        this.kind = 4;
        target = listener;
    }

    /**
     * General form: the caller picks the kind, so the caller must also supply a target of the type
     * that branch casts to.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10; requireNonNull makes a null connection fail here at construction rather than later
     * inside run().
     */
    public TaskRunner(o1_2 serviceConnection) {
        this.kind = 10;
        target = Objects.requireNonNull(serviceConnection);
    }

    /**
     * Kind 9; the boolean value is never read.
     */
    public TaskRunner(c0_2 component, boolean ignoredUnused) {
        this.kind = 9;
        target = Objects.requireNonNull(component);
    }

    /**
     * Kind 13; only the uploader is kept, and a null uploader fails immediately.
     */
    public TaskRunner(L1_2 uploader, C1.l_2 ignoredClock) {
        this.kind = 13;
        target = Objects.requireNonNull(uploader);
    }

    @Override
    public void run() {
        // Any kind without its own case, such as 17 or -1, falls through to the default branch at
        // the end.
        switch (kind){
            case 0:
                MainActivity activity = (MainActivity) target;
                // Time since the activity last recorded playback, used below to decide whether to
                // emit an event.
                long currentTime = System.currentTimeMillis();
                long lastPlayedTimeMillis = activity.lastPlayTimeMillis;
                long elapsedTimeMillis = currentTime - lastPlayedTimeMillis;

                long duration = activity.getDurationMillis();

                // With no player, both positions fall back to 0 instead of throwing.
                long currentPosition = activity.player != null ? activity.player.z() : 0;
                long bufferedPosition = activity.player != null ? activity.player.u() : 0;


                // Clamping keeps reported positions within the media length, e.g. a position of
                // 61000 ms with a duration of 60000 ms is reported as 60000.
                currentPosition = Math.min(currentPosition, duration);
                bufferedPosition = Math.min(bufferedPosition, duration);

                // Events go out only while playback was seen within the last 2000 ms, e.g. 1500 ms
                // ago sends one and 2500 ms ago sends nothing; the loop still reschedules either
                // way.
                if (elapsedTimeMillis < 2000) {
                    if (activity.eventSink != null) {
                        activity.eventSink.a(MapsKt.mapOf(
                                new Pair<>("eventType", "playing"),
                                new Pair<>("currentPosition", currentPosition),
                                new Pair<>("bufferedPosition", bufferedPosition),
                                new Pair<>("duration", duration)
                        ));

                    }
                }


                // Reposting this same runnable keeps the polling loop alive at about 500 ms
                // intervals until it is removed from that handler.
                activity.handler.postDelayed(this, 500);
                break;
            case 1:
                ((m_2) target).i();
                throw null;
            case 2:
                i_2 connection = (i_2) target;
                connection.h();
                break;
            case 3:
                // Reaches the client through the target's s field and calls i with a message
                // naming the client's runtime class and the sign-out reason.
                P1.a_2 client = ((i_2) ((p3.c) target).s).b;
                client.i(client.getClass().getName() + " disconnecting because it was signed out.");
                break;
            case 4:
                throw null;
            case 5:
                // Only two exceptions with exactly matching messages are swallowed; any other
                // IllegalStateException or NullPointerException is rethrown unchanged.
                try{
                    l_2 l = (l_2) target;
                    l_2.f(l);
                }catch (IllegalStateException e){
                    // TextUtils.equals returns false for a null message, so an exception without a
                    // message is rethrown.
                    if(!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")){
                        throw e;
                    }
                }
                catch (NullPointerException e){
                    if(!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")){
                        throw e;
                    }
                }
                break;
            case 6: {
                b1.f_2 scroller = (b1.f_2) target;
                // Only states 1 and 2 continue; state 1 also cancels the running animator first,
                // and any other state leaves the animator untouched.
                int state = scroller.v;
                ValueAnimator animator = scroller.u;
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                } else {
                    animator.cancel();
                }
                // State is set to 3 before restarting, and the animator then runs from its current
                // animated value down to 0 over 500 ms; getAnimatedValue must hold a Float for the
                // cast to succeed.
                scroller.v = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                break;
            }
            case 7: {
                RecyclerView recyclerView = (RecyclerView) target;
                // Nothing happens when the RecyclerView has no item animator; one that is present
                // is cast to b1.b_2.
                q_2 animatorBase = recyclerView.E;
                if (animatorBase != null) {
                    b1.b_2 itemAnimator = (b1.b_2) animatorBase;

                    // Each list's emptiness is captured before any list is cleared, so the later
                    // checks reflect the pending work as it stood on entry.
                    ArrayList removals = itemAnimator.e;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = itemAnimator.g;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = itemAnimator.h;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = itemAnimator.f;
                    boolean additionsEmpty = additions.isEmpty();

                    // Proceeds only when at least one of the four pending lists has items.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator removalIterator = removals.iterator();
                        if (removalIterator.hasNext()) {
                            removalIterator.next().getClass();
                            throw new ClassCastException();
                        }
                        removals.clear();

                        if (!movesEmpty) {
                            // Pending moves are copied into a new batch that is registered in list
                            // j, and the pending list is cleared so moves queued afterwards start
                            // a fresh list.
                            ArrayList moveBatch = new ArrayList<>();
                            moveBatch.addAll(moves);
                            ArrayList movesList = itemAnimator.j;
                            movesList.add(moveBatch);
                            moves.clear();
                            if (!removalsEmpty) {
                                androidx.datastore.preferences.protobuf.f_2.t(moveBatch.get(0));
                                throw null;
                            }
                            // Once its entries are handled, the batch is emptied and unregistered
                            // from j.
                            Iterator moveIterator = moveBatch.iterator();
                            if (moveIterator.hasNext()) {
                                androidx.datastore.preferences.protobuf.f_2.t(moveIterator.next());
                                throw null;
                            }
                            moveBatch.clear();
                            movesList.remove(moveBatch);
                        }

                        if (!changesEmpty) {
                            // Changes follow the same batching as moves, registered in list k.
                            ArrayList changeBatch = new ArrayList<>();
                            changeBatch.addAll(changes);
                            ArrayList changesList = itemAnimator.k;
                            changesList.add(changeBatch);
                            changes.clear();
                            if (!removalsEmpty) {
                                androidx.datastore.preferences.protobuf.f_2.t(changeBatch.get(0));
                                throw null;
                            }
                            Iterator changeIterator = changeBatch.iterator();
                            if (changeIterator.hasNext()) {
                                androidx.datastore.preferences.protobuf.f_2.t(changeIterator.next());
                                throw null;
                            }
                            changeBatch.clear();
                            changesList.remove(changeBatch);
                        }

                        if (!additionsEmpty) {
                            // Additions follow the same batching, registered in list i.
                            ArrayList additionBatch = new ArrayList<>();
                            additionBatch.addAll(additions);
                            ArrayList additionsList = itemAnimator.i;
                            additionsList.add(additionBatch);
                            additions.clear();
                            if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                                // Compares the move duration c with the change duration d,
                                // counting a kind as 0 when nothing of it was pending, e.g. c=250
                                // and d=300 gives 300.
                                Math.max(!movesEmpty ? itemAnimator.c : 0L, !changesEmpty ? itemAnimator.d : 0L);
                                additionBatch.get(0).getClass();
                                throw new ClassCastException();
                            }
                            Iterator additionIterator = additionBatch.iterator();
                            if (additionIterator.hasNext()) {
                                additionIterator.next().getClass();
                                throw new ClassCastException();
                            }
                            additionBatch.clear();
                            additionsList.remove(additionBatch);
                        }
                    }
                }
                break;
            }
            case 8:
                ((StaggeredGridLayoutManager) target).K();
                break;
            case 9:
                ((L1_2) ((c0_2) target).d).L();
                break;
            case 10: {
                // Builds a ComponentName from the context held by the client's r field and a fixed
                // service class name, then passes it to C.
                p1_2 serviceClient = ((o1_2) target).t;
                Context context = ((s0_2) serviceClient.r).r;
                serviceClient.C(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
            case 11: {
                // Reaches the service client through two t fields, then hands a new n1_2 task
                // built with that client and 0 to the scheduler's A method.
                p1_2 serviceClient = ((o1_2) ((o2.b_2) target).t).t;
                p0_2 scheduler = ((s0_2) serviceClient.r).x;
                s0_2.l(scheduler);
                scheduler.A(new n1_2(serviceClient, 0));
                break;
            }
            case 12: {
                // Kind 12 records the application moving to the background: it logs the move, sets
                // a stored flag, sets lifecycle.u and notifies the timer.
                u1_2 event = (u1_2) target;
                w1_2 lifecycle = (w1_2) event.t.t;
                lifecycle.r();
                s0_2 measurement = (s0_2) lifecycle.r;
                W_2 log = measurement.w;
                s0_2.l(log);
                log.D.a("Application going to the background");
                f0_2 prefs = measurement.v;
                s0_2.j(prefs);
                // The flag in prefs.J is written only after the background message has been
                // logged.
                prefs.J.b(true);
                lifecycle.r();
                lifecycle.u = true;
                f2.g_2 config = measurement.u;
                // The timer is updated only when config.F() is false, using the event's s value as
                // the time.
                if (!config.F()) {
                    long eventTime = event.s;
                    E0.c timer = lifecycle.w;
                    timer.a(false, false, eventTime);
                    ((v1_2) timer.t).c();
                }
                W_2 backgroundLog = measurement.w;
                s0_2.l(backgroundLog);
                Long backgroundedAt = event.r;
                backgroundLog.C.b(backgroundedAt, "Application backgrounded at: timestamp_millis");
                U0_2 collector = measurement.D;
                s0_2.k(collector);
                collector.r();
                collector.s();
                s0_2 collectorOwner = (s0_2) collector.r;
                p1_2 serviceClient = collectorOwner.o();
                serviceClient.r();
                serviceClient.s();
                // Skipped when the service is present but its version is below 242600
                versionCheck: {
                    // When y() is false the snapshot step always runs; otherwise X() decides, e.g.
                    // 242599 skips it and 242600 runs it.
                    if (serviceClient.y()) {
                        Q1_2 utils = ((s0_2) serviceClient.r).z;
                        s0_2.j(utils);
                        if (utils.X() < 242600) {
                            break versionCheck;
                        }
                    }
                    p1_2 currentClient = collectorOwner.o();
                    currentClient.r();
                    currentClient.s();
                    // Takes a snapshot with H(true) and posts it back to the same client as a k1_2
                    // task with 2.
                    S1_2 snapshot = currentClient.H(true);
                    currentClient.F(new k1_2(currentClient, snapshot, 2));
                }
                // Batch-upload scheduling happens only when config.B enables the F_2.N0 setting.
                if (config.B(null, F_2.N0)) {
                    Q1_2 utils = measurement.z;
                    s0_2.j(utils);
                    Context context = measurement.r;
                    long latencyMillis;
                    // If R accepts the package name together with config.t, the latency is fixed
                    // at 1000 ms; otherwise it comes from the F_2.E setting for this package.
                    if (utils.R(context.getPackageName(), config.t)) {
                        latencyMillis = 1000L;
                    } else {
                        latencyMillis = config.y(context.getPackageName(), F_2.E);
                    }
                    s0_2.l(backgroundLog);
                    backgroundLog.E.b(latencyMillis, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    s0_2.i(measurement.L);
                    measurement.L.v(latencyMillis);
                }
                break;
            }
            case 13: {
                // Kind 13 creates each upload component, calls its t() method, then assigns it to
                // the uploader; the sequence ends by setting the D flag and calling L().
                L1_2 uploader = (L1_2) target;
                uploader.e().r();
                uploader.B = new h0_2(uploader);
                f2.o_2 store = new f2.o_2(uploader);
                store.t();
                uploader.t = store;
                f2.g_2 config = uploader.d0();
                l0_2 reader = uploader.r;
                w_2.f(reader);
                config.u = reader;
                r1 settings = new r1(uploader);
                settings.t();
                uploader.z = settings;
                f2.c component = new f2.c(uploader);
                component.t();
                uploader.w = component;
                a0_2 monitor = new a0_2(uploader, 1);
                monitor.t();
                uploader.y = monitor;
                B1_2 batcher = new B1_2(uploader);
                batcher.t();
                uploader.v = batcher;
                uploader.u_2 = new c0_2(uploader);
                if (uploader.I != uploader.J) {
                    W_2 log = uploader.b();
                    log.w.c("Not all upload components initialized", uploader.I, uploader.J);
                }
                // The D flag is set to true only after every component field above has been
                // assigned.
                uploader.D.set(true);
                uploader.b().E.a("UploadController is now fully initialized");
                uploader.e().r();
                f2.o_2 currentStore = uploader.t;
                L1_2.S(currentStore);
                currentStore.B();
                f2.o_2 triggerStore = uploader.t;
                L1_2.S(triggerStore);
                triggerStore.r();
                triggerStore.s();
                // The purge runs only when c0() is true and the max age read from F_2.v0 is
                // nonzero, so a value of 0 turns it off.
                if (triggerStore.c0()) {
                    E_2 maxAge = F_2.v0;
                    if (((Long) maxAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStore.i0();
                        s0_2 measurement = (s0_2) triggerStore.r;
                        measurement.B.getClass();
                        // abs() removes rows that are too old or too far in the future, e.g. with
                        // a max age of 86400000 a row stamped 90000000 ms away from now in either
                        // direction is deleted.
                        int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null))});
                        // The deleted-row count is logged only when at least one row was removed.
                        if (deleted > 0) {
                            W_2 log = measurement.w;
                            s0_2.l(log);
                            log.E.b(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 counts as unset and is replaced with the current time, so an
                // existing recorded time is never overwritten.
                if (uploader.z.y.g() == 0L) {
                    n0 firstRun = uploader.z.y;
                    uploader.c().getClass();
                    firstRun.h(System.currentTimeMillis());
                }
                // L() runs last, after every component is assigned and the stale-row purge is
                // done.
                uploader.L();
                break;
            }
            case 14: {
                // Kind 14 passes the latency read from the F_2.D setting to the v method of the
                // measurement's L object.
                s0_2 measurement = (s0_2) ((r_2) target).b;
                s0_2.i(measurement.L);
                measurement.L.v((Long) F_2.D.a(null));
                break;
            }
            case 15: {
                s0_2 measurement = (s0_2) target;
                Q1_2 utils = measurement.z;
                s0_2.j(utils);
                utils.r();
                // Eligibility requires M() to return exactly 1; any other value only logs a
                // message.
                if (utils.M() == 1L) {
                    U0_2 collector = measurement.D;
                    s0_2.k(collector);
                    collector.r();
                    p_2 pending = collector.C;
                    // An existing pending task is stopped with c() before new work starts.
                    if (pending != null) {
                        pending.c();
                    }
                    s0_2.k(collector);
                    I0_2 worker = new I0_2(collector, 3);
                    // The worker runs on a new thread, so run() returns without waiting for it.
                    new Thread(worker).start();
                } else {
                    W_2 log = measurement.w;
                    s0_2.l(log);
                    log.z.a("registerTrigger called but app not eligible");
                }
                break;
            }
            case 16:
                ((g0.l_2) target).i();
                break;
            default: {
                // Calls t(0) on the billing object, passes the fixed D_2.l result to H with codes
                // 24 and 6, then delivers the same result to the listener.
                w1.q_2 listener = (w1.q_2) target;
                w1.b_2 billing = listener.s;
                billing.t(0);
                w1.e result = D_2.l;
                billing.H(24, 6, result);
                listener.a(result);
                break;
            }
        }
    }
}
