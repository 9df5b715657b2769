/*
 * Robolectric tests for SecondActivity, the launcher screen, driving it through its views, drawer
 * rows, dialogs, back presses, the local Firebase database and the "sp" shared preferences. Each
 * test starts from an emptied database tree, and the helpers idle the main looper after clicks and
 * writes so that posted work and listener callbacks run before anything is asserted. Started
 * screens are read back through started(), which turns the next started intent into either a class
 * name or an "action data" string that the tests compare against the STORE and MAIL prefixes.
 */
package com.calnovio.gearbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives real pixels, which shownColor needs when it samples the slide bitmap
 * and settle needs when it draws the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondActivityTest {
	
	/**
	 * Store link prefix; tests append a package suffix such as "gearbox" or "basicmechanical".
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.calnovio.";
	/**
	 * The string started() yields for the mail intent: the action, a space, then the mailto URI.
	 */
	private static final String MAIL = "android.intent.action.VIEW mailto:contact@mailbox.example";
	
	@Before
	public void emptyDatabase() {
		// Clears everything stored at the root, so version checks in each test start from an empty
		// tree; idling lets the write take effect.
		FirebaseDatabase.getInstance().getReference().setValue(null);
		idle();
	}
	
	/**
	 * Runs every task already queued on the main looper without advancing its clock.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static SecondActivity start() {
		return Robolectric.buildActivity(SecondActivity.class).setup().get();
	}
	
	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}
	
	/**
	 * Pops the next started intent, so it needs one to have been started. Explicit intents give
	 * the target class name; implicit ones give, for example, "android.intent.action.VIEW "
	 * followed by the URI.
	 */
	private static String started(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
	}
	
	/**
	 * Returns the most recent alert dialog in the process, which may still be one shown in an
	 * earlier step, such as the popup shown at startup.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	
	/**
	 * Reads a value once from the given path. The one-slot array lets the anonymous listener hand
	 * the value out, and idle() delivers the callback; if no data arrives, the result stays null.
	 */
	private static Object stored(String path) {
		final Object[] value = new Object[1];
		FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot s) {
				value[0] = s.getValue(new GenericTypeIndicator<Object>() {});
			}
			@Override
			public void onCancelled(DatabaseError e) {
			}
		});
		idle();
		return value[0];
	}
	
	/** Lets the drawer slide: drawing the window runs the drawer's scroll step by step. */
	private static void settle(Activity a) {
		View decor = a.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		// Forty steps of 50 ms move the looper clock on by 2 seconds, and each frame is drawn, so
		// the drawer's animation can finish.
		for (int n = 0; n < 40; n++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			decor.draw(canvas);
		}
	}
	
	/**
	 * Samples the centre pixel of the shown bitmap; the drawable must be a BitmapDrawable or the
	 * cast fails.
	 */
	private static int shownColor(ImageView v) {
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}
	
	/**
	 * Reads the fill colour of the GradientDrawable set as the dot view's background.
	 */
	private static int dotColor(Activity a, int id) {
		return ((GradientDrawable) a.findViewById(id).getBackground()).getColor().getDefaultColor();
	}
	
	/**
	 * Polls up to 100 times with 50 ms of real sleep between checks, which is about 5 seconds at
	 * most, idling the looper each time; returns false if the colour never appears.
	 */
	private static boolean waitFor(ImageView v, int color) throws InterruptedException {
		for (int n = 0; n < 100; n++) {
			idle();
			if (shownColor(v) == color) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}
	
	/**
	 * Checks that the manifest's launcher is SecondActivity and that it opens on the home tab with
	 * a dialog showing. That dialog lacks textview3, which the update prompt has, so it is not the
	 * update prompt. The screen also shows the device SDK level and colours the home label
	 * 0xFF00E676 at 14sp.
	 */
	@Test
	public void launcherOpensHomeScreen() {
		Context ctx = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
		List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
		assertEquals(SecondActivity.class.getName(), found.get(0).activityInfo.name);
		SecondActivity a = Robolectric.buildActivity(SecondActivity.class, main).setup().get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.linear_home).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.linear_settings).getVisibility());
		assertTrue(dialog().isShowing());
		assertNull(dialog().findViewById(R.id.textview3));
		assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), ((TextView) a.findViewById(R.id.api)).getText().toString());
		TextView home = a.findViewById(R.id.textview265);
		assertEquals(0xFF00E676, home.getCurrentTextColor());
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, a.getResources().getDisplayMetrics()), home.getTextSize(), 0.01);
	}
	
	@Test
	public void slidesAdvanceWithTheirDot() throws Exception {
		SecondActivity a = start();
		ImageView slide = a.findViewById(R.id.imageview1);
		assertTrue(waitFor(slide, 0xFF1565C0));
		for (int id : new int[] {R.id.linear5, R.id.linear6, R.id.linear7, R.id.linear8}) {
			assertEquals(0xFF616161, dotColor(a, id));
		}
		assertTrue(waitFor(slide, 0xFF2E7D32));
		assertEquals(0xFF3F51B5, dotColor(a, R.id.linear5));
		assertEquals(0xFF616161, dotColor(a, R.id.linear6));
	}
	
	@Test
	public void leftScreenStopsSlides() throws Exception {
		ActivityController<SecondActivity> c = Robolectric.buildActivity(SecondActivity.class).setup();
		ImageView slide = c.get().findViewById(R.id.imageview1);
		assertTrue(waitFor(slide, 0xFF1565C0));
		c.pause().stop().destroy();
		idle();
		int shown = shownColor(slide);
		Thread.sleep(3500);
		idle();
		assertEquals(shown, shownColor(slide));
	}
	
	@Test
	public void drawerRowsAct() {
		SecondActivity a = start();
		DrawerLayout drawer = a.findViewById(R.id._drawer);
		click(a, R.id.imageview24);
		settle(a);
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		View nav = a.findViewById(R.id._nav_view);
		nav.findViewById(R.id.a).performClick();
		assertEquals("android.intent.action.VIEW " + STORE + "gearbox", started(a));
		nav.findViewById(R.id.b).performClick();
		assertEquals("Not available now!", ShadowToast.getTextOfLatestToast());
		nav.findViewById(R.id.c).performClick();
		assertEquals("android.intent.action.VIEW " + STORE + "basicmechanical", started(a));
		for (int id : new int[] {R.id.d, R.id.h}) {
			nav.findViewById(id).performClick();
			AlertDialog d = dialog();
			d.findViewById(R.id.button2).performClick();
			assertFalse(d.isShowing());
			assertEquals(MAIL, started(a));
		}
		nav.findViewById(R.id.e).performClick();
		assertEquals(MAIL, started(a));
		nav.findViewById(R.id.f).performClick();
		assertEquals("android.intent.action.VIEW https://www.facebook.com/example.page/", started(a));
		nav.findViewById(R.id.g).performClick();
		assertEquals("android.intent.action.VIEW https://privacy.example/home", started(a));
		nav.findViewById(R.id.i).performClick();
		assertEquals("No F.A.Q ", ShadowToast.getTextOfLatestToast());
		nav.findViewById(R.id.logout).performClick();
		settle(a);
		assertFalse(drawer.isDrawerOpen(Gravity.START));
		assertEquals("logout successful!", ShadowToast.getTextOfLatestToast());
		nav.findViewById(R.id.exit).performClick();
		assertTrue(a.isFinishing());
	}
	
	@Test
	public void headerShowsPopupAboutAndNews() {
		SecondActivity a = start();
		AlertDialog first = dialog();
		click(a, R.id.circleimageview1);
		assertTrue(dialog() != first && dialog().isShowing());
		click(a, R.id.imageview5);
		dialog().findViewById(R.id.button2).performClick();
		assertEquals(MAIL, started(a));
		click(a, R.id.linear16);
		assertEquals("Great News!", shadowOf(dialog()).getTitle().toString());
		dialog().findViewById(R.id.button2).performClick();
		assertEquals("android.intent.action.VIEW " + STORE + "basicmechanical", started(a));
	}
	
	@Test
	public void tilesAndButtonsStartTheirScreens() {
		// With activity checking on, starting an intent that resolves to no declared activity
		// fails, so every target in the table must be in the manifest.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		SecondActivity a = start();
		// Maps each control's id to the screen it must start, checked row by row against the next
		// started intent.
		Object[][] table = {
			{R.id.linear46, AddActivity.class}, {R.id.linear42, RecentAddedActivity.class},
			{R.id.linear40, UnitActivity.class}, {R.id.button1, StudyActivity.class},
			{R.id.button2, AdmissionActivity.class}, {R.id.button4, ExamActivity.class},
			{R.id.button5, InterviewActivity.class}, {R.id.button6, WorkpaleActivity.class},
			{R.id.button7, OthersActivity.class}, {R.id.button8, QuickjobActivity.class},
			{R.id.linear50, VideocatActivity.class}};
		for (Object[] row : table) {
			click(a, (Integer) row[0]);
			assertEquals(((Class<?>) row[1]).getName(), started(a));
		}
	}
	
	@Test
	public void gatedControlsWarnAtApi24() {
		SecondActivity a = start();
		((TextView) a.findViewById(R.id.api)).setText("24");
		for (int id : new int[] {R.id.linear42, R.id.linear40, R.id.button1, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.linear50}) {
			click(a, id);
			AlertDialog warning = dialog();
			assertNull(shadowOf(a).getNextStartedActivity());
			warning.findViewById(R.id.button1).performClick();
			assertFalse(warning.isShowing());
			assertEquals("android.intent.action.VIEW " + STORE + "basicmechanical", started(a));
		}
	}
	
	@Test
	public void jobsButtonOpensCustomTab() {
		SecondActivity a = start();
		click(a, R.id.button3);
		Intent tab = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tab.getAction());
		assertEquals("https://www.careerjet.com.bd/search/jobs?s=mechanical&l=Bangladesh", tab.getDataString());
		assertEquals(0xFF009688, tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
		assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
	}
	
	@Test
	public void videoListShowsTopicsAndStartsEach() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		SecondActivity a = start();
		ListView list = a.findViewById(R.id.listview1);
		assertEquals(14, list.getAdapter().getCount());
		View row = list.getAdapter().getView(13, null, list);
		assertEquals("মেকানিক্যাল সফটওয়্যার ও ব্যবহার", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
		assertEquals(R.drawable.pic_14, shadowOf(((ImageView) row.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId());
		Class<?>[] screens = {MtvidActivity.class, EhsVidActivity.class, MtToolsActivity.class, FoundryVidActivity.class,
			McShopVidActivity.class, MechanicsVidActivity.class, StmVidActivity.class, ThermoVidActivity.class, EngineVidActivity.class,
			WeldingVidActivity.class, McDesignVidActivity.class, FluidVidActivity.class, DrawingVidActivity.class, SoftwareActivity.class};
		for (int n = 0; n < screens.length; n++) {
			list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
			assertEquals(screens[n].getName(), started(a));
		}
	}
	
	@Test
	public void bottomBarSwitchesTabs() {
		SecondActivity a = start();
		click(a, R.id.linear51);
		assertEquals(View.VISIBLE, a.findViewById(R.id.linear_settings).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.linear_home).getVisibility());
		assertEquals(0xFF00E676, ((TextView) a.findViewById(R.id.textview267)).getCurrentTextColor());
		assertEquals(0xFF000000, ((TextView) a.findViewById(R.id.textview265)).getCurrentTextColor());
		click(a, R.id.linear49);
		assertEquals(View.VISIBLE, a.findViewById(R.id.linear_home).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.linear_settings).getVisibility());
		assertEquals(0xFF00E676, ((TextView) a.findViewById(R.id.textview265)).getCurrentTextColor());
	}
	
	@Test
	public void backReturnsHomeAndExitsOnSecondPress() throws Exception {
		SecondActivity a = start();
		click(a, R.id.linear51);
		((TextView) a.findViewById(R.id.jobact)).setText("job");
		a.onBackPressed();
		assertEquals(View.VISIBLE, a.findViewById(R.id.linear_home).getVisibility());
		assertEquals("", ((TextView) a.findViewById(R.id.jobact)).getText().toString());
		assertEquals("Double Click To Exit.", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		Thread.sleep(1300);
		idle();
		a.onBackPressed();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
	
	@Test
	public void emptyTreeIsSeededWithInstalledVersion() {
		start();
		assertEquals("1.0", stored("version/app/v"));
		assertEquals("You are update.", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void newerStoredVersionAsksToUpdate() {
		FirebaseDatabase.getInstance().getReference("version/app/v").setValue("2.0");
		idle();
		SecondActivity a = start();
		AlertDialog update = dialog();
		assertTrue(update.isShowing());
		assertFalse(shadowOf(update).isCancelable());
		update.findViewById(R.id.textview3).performClick();
		assertEquals("Opening...", ShadowToast.getTextOfLatestToast());
		assertEquals("android.intent.action.VIEW " + STORE + "gearbox", started(a));
		update.findViewById(R.id.textview4).performClick();
		assertTrue(a.isFinishing());
		assertFalse(update.isShowing());
		assertEquals("Opss,you just missed our Latest Version !", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void olderStoredVersionIsRaised() {
		FirebaseDatabase.getInstance().getReference("version/app/v").setValue("0.5");
		idle();
		start();
		assertEquals("1.0", stored("version/app/v"));
		assertNull(dialog().findViewById(R.id.textview3));
	}
	
	@Test
	public void leftScreenNoLongerChecksVersion() {
		ActivityController<SecondActivity> c = Robolectric.buildActivity(SecondActivity.class).setup();
		idle();
		c.pause().stop().destroy();
		int before = ShadowDialog.getShownDialogs().size();
		FirebaseDatabase.getInstance().getReference("version/app/v").setValue("2.0");
		FirebaseDatabase.getInstance().getReference("version/beta/v").setValue("2.0");
		idle();
		List<Dialog> later = ShadowDialog.getShownDialogs();
		// Only dialogs shown after the destroy are checked, so the startup popup is not counted.
		for (Dialog d : later.subList(before, later.size())) {
			assertNotSame(c.get(), ((ContextWrapper) d.getContext()).getBaseContext());
		}
	}
	
	@Test
	public void savedJobLinkOpensAtStart() {
		String job = "Mechanical job: maintenance engineer at a textile mill in the north";
		RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
			.putString("job", job).putString("url", "https://jobs.example/42").commit();
		SecondActivity a = start();
		assertEquals("android.intent.action.VIEW https://jobs.example/42", started(a));
		TextView label = a.findViewById(R.id.jobact);
		assertEquals(job.substring(0, 52), label.getText().toString());
		assertEquals(View.INVISIBLE, label.getVisibility());
		assertEquals(View.INVISIBLE, a.findViewById(R.id.url).getVisibility());
	}
	
	@Test
	public void otherSavedJobOpensNothing() {
		RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
			.putString("job", "0").putString("url", "https://jobs.example/42").commit();
		assertNull(shadowOf(start()).getNextStartedActivity());
	}
	
	@Test
	public void jobLinkWithoutBrowserToastsError() {
		RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
			.putString("job", "job").putString("url", "https://jobs.example/42").commit();
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		SecondActivity a = start();
		assertTrue(ShadowToast.showedToast("error"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.linear_home).getVisibility());
	}
}
