package org.dalsalix.crushbun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrushBunTest {
	private ActivityController<CrushBun> controller;
	private CrushBun activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(CrushBun.class).setup();
		activity = controller.get();
	}

	@Test
	public void startLaysTheBannerOverTheGame() {
		assertSame(activity, CrushBun.getInstance());
		View banner = CrushBun.adHelper.mAd;
		assertSame(activity.getWindow().getDecorView(), banner.getRootView());
		assertEquals(true, banner.isShown());
		assertNotNull(CrushBun.getContentView(activity).findViewById(android.R.id.content));
	}

	@Test
	public void nativeSideHidesAndShowsTheBanner() {
		CrushBun.hideAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, CrushBun.adHelper.mAd.getVisibility());
		MyJniHelper.showAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, CrushBun.adHelper.mAd.getVisibility());
	}

	@Test
	public void closeDestroysTheBanner() {
		View banner = CrushBun.adHelper.mAd;
		controller.destroy();
		assertNull(banner.getParent());
	}
}
