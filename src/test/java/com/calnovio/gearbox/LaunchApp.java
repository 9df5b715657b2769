/*
 * Resolves the launcher activity for this package through the package manager, builds it with
 * Robolectric up to a resumed state, draws its window's decor view into a bitmap and writes that
 * bitmap to disk as a PNG.
 */
package com.calnovio.gearbox;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** "Start the app": launches the manifest's launcher activity and saves a PNG of its window.
 *  mvn test -Dtest=LaunchApp   ->  target/screenshots/launch.png */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
	@Test
	public void launchAndScreenshot() throws Exception {
		android.content.Context ctx = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
		List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
		// An empty result means the manifest declares no MAIN/LAUNCHER activity for this package,
		// so there would be nothing to start.
		assertFalse("no launcher activity in manifest", found.isEmpty());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
		Activity a = Robolectric.buildActivity(cls, main).setup().get();
		View root = a.getWindow().getDecorView();
		assertNotNull(root);
		// The bitmap takes the decor view's laid-out size, which follows the screen set by the
		// qualifiers above.
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		File out = new File("target/screenshots/launch.png");
		// Creates target/screenshots if it does not exist; otherwise opening the output stream
		// would fail.
		out.getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(out)) {
			// PNG is lossless, so the quality argument has no effect here.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("Saved " + out.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
	}
}
