// Stand-in for the upload settings of the measurement service: y holds the first-run time.
package f2;

import O.n0;

import android.content.Context;

public class r1 extends UploadComponent {

    public final n0 y;

    public r1(L1_2 uploader) {
        super(uploader);
        y = new n0(((s0_2) r).r.getSharedPreferences("measurement", Context.MODE_PRIVATE), "first_run_time");
    }
}
