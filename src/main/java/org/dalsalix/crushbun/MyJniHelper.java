/*
 * Connects native game code to the activity by keeping the handler from CrushBun.onCreate and
 * declaring the native entry points.
 */
package org.dalsalix.crushbun;

import android.os.Handler;
import android.os.Message;

public class MyJniHelper {
	private static Handler mHandler;

	public static void init(Handler handler) {
		mHandler = handler;
	}

	private static void showTipDialog(String title, String text) {
		// Throws NullPointerException if init has not run yet; obtainMessage sets mHandler as the
		// target used by sendToTarget.
		Message msg = mHandler.obtainMessage();
		msg.what = CrushBun.SHOW_DIALOG;

		DialogMessage dm = new DialogMessage();
		dm.title = "Exit Game？";
		dm.msg = "Exit？";
		msg.obj = dm;
		msg.sendToTarget();
	}

	public static native void setPackageName(String packageName);

	public static native void exitApp();

	public static void showAd() {
		CrushBun.showAd();
	}
}
