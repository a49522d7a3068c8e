// Stand-in for the upload store: a real SQLite database in the app's files, with table trigger_uris.
package f2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class o_2 extends UploadComponent {

    public static final String DATABASE = "measurement.db";
    private SQLiteDatabase database;

    public o_2(L1_2 uploader) {
        super(uploader);
    }

    private Context context() {
        return ((s0_2) r).r;
    }

    /** Checks that the store is started. */
    public void B() {
        s();
    }

    /** Whether the database file exists. */
    public boolean c0() {
        return context().getDatabasePath(DATABASE).exists();
    }

    public SQLiteDatabase i0() {
        if (database == null) {
            database = context().openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (timestamp_millis INTEGER)");
        }
        return database;
    }
}
