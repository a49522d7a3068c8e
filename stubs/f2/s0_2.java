// Stand-in for the measurement service: its context, components and settings.
package f2;

import android.content.Context;

public class s0_2 {

    public final Context r;
    public C1.l_2 B = new C1.l_2();
    public W_2 w = new W_2();
    public f0_2 v = new f0_2();
    public g_2 u = new g_2();
    public UploadScheduler L = new UploadScheduler();
    public p0_2 x;
    public U0_2 D;
    public Q1_2 z;
    private final p1_2 serviceClient;

    public s0_2(Context context) {
        r = context;
        x = new p0_2(this);
        x.t();
        D = new U0_2(this);
        D.t();
        z = new Q1_2(this);
        z.t();
        serviceClient = new p1_2(this);
        serviceClient.t();
    }

    /** The client of the measurement service. */
    public p1_2 o() {
        return serviceClient;
    }

    /** Each check throws when the component it is handed was not created. */
    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void j(Object component) {
        i(component);
    }

    public static void k(Object component) {
        i(component);
    }

    public static void l(Object component) {
        i(component);
    }
}
