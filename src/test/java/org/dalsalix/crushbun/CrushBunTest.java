/*
 * Runs CrushBun under Robolectric and checks its banner, the native side's banner toggles, the
 * exit prompt, the feedback mail and the interstitial. Each test gets a freshly set-up activity,
 * and the banner is reached through the static CrushBun.adHelper. After each static call the tests
 * drain the main looper with idle(), so any work that call posts has run before the assertions.
 */
package org.dalsalix.crushbun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrushBunTest {
	private ActivityController<CrushBun> controller;
	private CrushBun activity;

	/**
	 * Runs the tasks queued on the main looper, so posted UI work is done before the next check.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void start() {
		// setup() drives the activity through create, start and resume and makes it visible, so
		// the banner is attached and shown before any test runs.
		controller = Robolectric.buildActivity(CrushBun.class).setup();
		activity = controller.get();
	}

	@Test
	public void startLaysTheBannerOverTheGame() {
		assertSame(activity, CrushBun.getInstance());
		View banner = CrushBun.adHelper.mAd;
		// A shared root with the decor view shows the banner sits in the activity's own window.
		assertSame(activity.getWindow().getDecorView(), banner.getRootView());
		assertTrue(banner.isShown());
		assertNotNull(CrushBun.getContentView(activity).findViewById(android.R.id.content));
	}

	@Test
	public void nativeSideHidesAndShowsTheBanner() {
		CrushBun.hideAd();
		idle();
		assertEquals(View.INVISIBLE, CrushBun.adHelper.mAd.getVisibility());
		MyJniHelper.showAd();
		idle();
		assertEquals(View.VISIBLE, CrushBun.adHelper.mAd.getVisibility());
	}

	@Test
	public void exitPromptCancelGoesOnAndOkEndsTheGame() throws Exception {
		// The method cannot be called directly from here, so reflection opens it; it is invoked
		// with a null receiver because it is static.
		Method showTipDialog = MyJniHelper.class.getDeclaredMethod("showTipDialog", String.class, String.class);
		showTipDialog.setAccessible(true);
		showTipDialog.invoke(null, "", "");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Game？", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		// Cancel must both close the prompt and leave the activity running.
		assertFalse(dialog.isShowing() || activity.isFinishing());
		// A second prompt builds a new dialog, so the latest one is fetched again.
		showTipDialog.invoke(null, "", "");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sendmailStartsTheFeedbackMail() {
		CrushBun.sendmail();
		idle();
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void showInterAdPresentsAnInterstitial() {
		CrushBun.showInterAd();
		idle();
		assertEquals("Presenting screen", ShadowLog.getLogsForTag("Banners_class").get(0).msg);
	}

	@Test
	public void closeDestroysTheBanner() {
		View banner = CrushBun.adHelper.mAd;
		// The banner is read before destroy, so the check still reaches that view whatever destroy
		// does to the helper.
		controller.destroy();
		assertNull(banner.getParent());
	}
}
