/*
 * Builds one ContextHelper on the first call, under a lock on the shared holder, and returns that
 * same object to every later caller.
 */
package webview.helpers;

import appcontext.ContextHelper;

import android.content.Context;

public final class SingletonHolder {
	
  public static final SingletonHolder instance = new SingletonHolder();

  public ContextHelper helper = null;

  public static ContextHelper getHelper(Context context) {
    synchronized (instance) {
      if (instance.helper == null) {
        // The application context is used when present; contexts passed on later calls are
        // ignored.
        if (context.getApplicationContext() != null) {
          context = context.getApplicationContext();
        }
        instance.helper = new ContextHelper(context);
      }
      return instance.helper;
    }
  }
}
