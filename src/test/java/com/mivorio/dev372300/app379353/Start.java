/*
 * Manual launcher run under Robolectric with native graphics. It builds the page named by the page
 * property from an explicit intent and adds the NAVIGATION_PAGE extra when nav is given. It then
 * prints the title and the loaded URL, and writes a PNG of the decor view under target.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one page as the launcher would, not a test:
 * mvn -q test -Dtest=Start -Dpage=Custompage186165 [-Dnav=/index.html]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		String page = System.getProperty("page", "Custompage186165");
		String nav = System.getProperty("nav");
		// The class name is the package plus the property, so an unknown page name fails in
		// Class.forName with ClassNotFoundException.
		Intent intent = new Intent().setClassName("com.mivorio.dev372300.app379353", "com.mivorio.dev372300.app379353." + page);
		if (nav != null) {
			intent.putExtra("com.mivorio.dev372300.app379353.NAVIGATION_PAGE", nav);
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		View decor = activity.getWindow().getDecorView();
		System.out.println(page + ": " + activity.getTitle() + " " + shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		// createBitmap throws if the decor has a width or height of zero, so the page must have
		// been laid out by setup before this runs.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + page + ".png")) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
