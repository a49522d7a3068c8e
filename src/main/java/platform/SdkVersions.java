/*
 * Compares the running platform's API level, read from Build.VERSION.SDK_INT, with a fixed version
 * code.
 */
package platform;

import android.os.Build;

public final class SdkVersions {

    /** PackageManager.isInstantApp() exists from API 26. */
    public static boolean hasInstantAppApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
