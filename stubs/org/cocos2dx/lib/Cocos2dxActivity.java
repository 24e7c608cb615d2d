// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt): its game view is one
// plain solid-colour view filling the screen.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameView = new View(this);
		gameView.setBackgroundColor(0xff2e7d32);
		setContentView(gameView);
	}
}
