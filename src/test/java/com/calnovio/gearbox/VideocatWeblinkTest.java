/*
 * Robolectric tests that build the video catalogue screen and the web page screen and check what a
 * user would see or trigger. The catalogue tests read rows straight from the ListView's adapter,
 * then check their titles and pictures, which screen each tapped row opens, and that a recycled
 * row is rebound. The web tests seed the app's "sp" preferences before building WeblinkActivity,
 * because the stored "weblink" address is what the page loads. Each test builds its own activity,
 * so tests don't depend on each other's screens.
 */
package com.calnovio.gearbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class VideocatWeblinkTest {
	/**
	 * Expected text of row 0; the recycling test also uses it to prove a reused row no longer
	 * shows row 0's title.
	 */
	private static final String FIRST_TITLE = "\u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09af\u09be\u09b2 \u0987\u099e\u09cd\u099c\u09bf\u09a8\u09bf\u09df\u09be\u09b0\u09bf\u0982 \u0995\u09bf?";

	private ListView videoList(VideocatActivity activity) {
		return activity.findViewById(R.id.listview1);
	}

	/**
	 * Gets the resource id that the row picture's drawable was inflated from, via its Robolectric
	 * shadow, so it can be compared with R.drawable ids.
	 */
	private int imageOf(View row) {
		ImageView image = row.findViewById(R.id.imageview1);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private WeblinkActivity openWeblink() {
		Context ctx = RuntimeEnvironment.getApplication();
		// setup() runs create, start and resume, so the WebView has already been configured and
		// told to load when this returns.
		return Robolectric.buildActivity(WeblinkActivity.class, new Intent(ctx, WeblinkActivity.class)).setup().get();
	}

	@Test
	public void videoListShowsFourteenTitledPicturedRowsUnderStyledHeader() {
		VideocatActivity activity = Robolectric.buildActivity(VideocatActivity.class).setup().get();
		ListView list = videoList(activity);
		ListAdapter adapter = list.getAdapter();
		assertEquals(14, adapter.getCount());
		// A null convertView makes the adapter inflate a fresh row.
		View first = adapter.getView(0, null, list);
		assertEquals(FIRST_TITLE, ((TextView) first.findViewById(R.id.textview1)).getText().toString());
		assertEquals(R.drawable.pic_1, imageOf(first));
		assertEquals(R.drawable.pic_14, imageOf(adapter.getView(13, null, list)));
		View header = activity.findViewById(R.id.linear1);
		assertTrue(header.getBackground() instanceof RippleDrawable);
		assertTrue(header.getElevation() > 0);
	}

	@Test
	public void tappingRowNOpensTheNthVideoScreen() {
		VideocatActivity activity = Robolectric.buildActivity(VideocatActivity.class).setup().get();
		ListView list = videoList(activity);
		// Index n is the screen that row n must open, so this order must match the adapter's row
		// order.
		Class<?>[] screens = {MtvidActivity.class, EhsVidActivity.class, MtToolsActivity.class,
			FoundryVidActivity.class, McShopVidActivity.class, MechanicsVidActivity.class,
			StmVidActivity.class, ThermoVidActivity.class, EngineVidActivity.class,
			WeldingVidActivity.class, McDesignVidActivity.class, FluidVidActivity.class,
			DrawingVidActivity.class, SoftwareActivity.class};
		for (int n = 0; n < screens.length; n++) {
			// getNextStartedActivity takes the oldest queued intent, so each pass reads the intent
			// that this click started.
			list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals("row " + n, screens[n].getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void recycledRowIsReboundToItsNewPosition() {
		VideocatActivity activity = Robolectric.buildActivity(VideocatActivity.class).setup().get();
		ListView list = videoList(activity);
		View row = list.getAdapter().getView(0, null, list);
		// Passing row 0's view back as convertView must return that same view, filled in for row
		// 13.
		View reused = list.getAdapter().getView(13, row, list);
		assertSame(row, reused);
		assertEquals(R.drawable.pic_14, imageOf(reused));
		// Checking the title as well as the picture shows that both fields are rewritten on reuse.
		assertNotEquals(FIRST_TITLE, ((TextView) reused.findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void weblinkLoadsStoredAddressAndHidesProgressWhenPageFinishes() {
		String url = "https://example.com/notes";
		// commit() writes synchronously, so the value is stored before the activity's onCreate
		// reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE)
				.edit().putString("weblink", url).commit();
		WeblinkActivity activity = openWeblink();
		WebView web = activity.findViewById(R.id.webview1);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(url, shadow.getLastLoadedUrl());
		WebSettings settings = web.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.supportZoom());
		assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
		View bar1 = activity.findViewById(R.id.progressbar1);
		View bar2 = activity.findViewById(R.id.progressbar2);
		assertEquals(View.VISIBLE, bar1.getVisibility());
		assertEquals(View.VISIBLE, bar2.getVisibility());
		// Calls the registered client by hand so the test stands in for a finished page load.
		shadow.getWebViewClient().onPageFinished(web, url);
		// The bars are hidden in different ways: INVISIBLE keeps the first bar's layout space, and
		// GONE removes the second bar's.
		assertEquals(View.INVISIBLE, bar1.getVisibility());
		assertEquals(View.GONE, bar2.getVisibility());
	}

	@Test
	public void weblinkWithNoStoredAddressLoadsEmptyAddress() {
		WeblinkActivity activity = openWeblink();
		// With nothing stored under "weblink", the empty default is what gets loaded.
		assertEquals("", shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
	}

	@Test
	public void backKeyReturnsToSecondScreenAndCloses() {
		WeblinkActivity activity = openWeblink();
		// Sends a full press, key down and then key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
		// isFinishing shows the screen closed itself after starting SecondActivity.
		assertTrue(activity.isFinishing());
	}
}
