/*
 * Hosts the Cocos2d-x game and exposes static entry points that post numbered messages to
 * AdHelper. onCreate registers the dialog handler with MyJniHelper before creating the AdHelper.
 * Both handlers are created on the main thread, so their work runs there whichever thread calls
 * the static methods.
 */
package org.dalsalix.crushbun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CrushBun extends Cocos2dxActivity {
	public static Activity activity = null;
	public static AdHelper adHelper = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registered first so that MyJniHelper.showTipDialog has a target handler.
		MyJniHelper.init(mHandler);
		MyJniHelper.setPackageName(getPackageName());

		activity = this;
		adHelper = new AdHelper();
		adHelper.init(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adHelper was created in onCreate, so the banner exists here to be destroyed.
		adHelper.mAd.destroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// MyJniHelper.showTipDialog sends SHOW_DIALOG; msg.obj must be a DialogMessage.
			switch (msg.what) {
			case SHOW_DIALOG:
				DialogMessage dm = (DialogMessage) msg.obj;
				new AlertDialog.Builder(CrushBun.this)
						.setTitle(dm.title)
						.setMessage(dm.msg)
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								})
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
										// Only OK ends the game, through native exitApp; Cancel
										// just closes the dialog.
										MyJniHelper.exitApp();
									}
								}).create().show();
				break;
			default:
				break;
			}
		}
	};

	public static Activity getInstance() {
		return CrushBun.activity;
	}

	public static void showAd() {
		// The codes 1, 0, 3 and 2 in these methods must match the cases in AdHelper.handleMessage.
		Message msg = new Message();
		msg.what = 1;
		CrushBun.adHelper.sendMessage(msg);
	}

	public static void hideAd() {
		Message msg = new Message();
		msg.what = 0;
		CrushBun.adHelper.sendMessage(msg);
	}

	public static void showInterAd() {
		Message msg = new Message();
		msg.what = 3;
		CrushBun.adHelper.sendMessage(msg);
	}

	public static void sendmail() {
		Message msg = new Message();
		msg.what = 2;
		CrushBun.adHelper.sendMessage(msg);
	}

	public static LinearLayout getContentView(Activity activity) {
		// Casts the decor view's first child, so it throws ClassCastException if that child is not
		// a LinearLayout.
		return (LinearLayout) ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
	}

	public static final int SHOW_DIALOG = 1;
	static {
		// Runs when the class loads, before onCreate reaches the native calls in MyJniHelper and
		// AdHelper.
		System.loadLibrary("game");
	}
}
