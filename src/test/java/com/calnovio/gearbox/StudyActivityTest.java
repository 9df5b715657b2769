/*
 * Robolectric tests for StudyActivity, built fresh before each test, checking which screen each
 * tile, button and the floating action button starts. tap() clicks a view and reads back the
 * started class name, so null means nothing was started. The floating action button's target
 * depends on the FirebaseAuth current user, which the tests set directly and which is reset to
 * null after each test.
 */
package com.calnovio.gearbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyActivityTest {
	/**
	 * Rebuilt before every test, so state from an earlier tap does not carry over.
	 */
	private StudyActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(StudyActivity.class).setup().get();
	}

	@After
	public void signOut() {
		// Clears the signed-in user so the next test's floating action button starts in the guest
		// case.
		FirebaseAuth.getInstance().setCurrentUser(null);
	}

	/** Clicks the view and returns the class name of the screen it started (null if none). */
	private String tap(int id) {
		activity.findViewById(id).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void formulaAndMathButtonsOpenTheirScreens() {
		assertEquals(FormulaActivity.class.getName(), tap(R.id.linear6));
		assertEquals(MathActivity.class.getName(), tap(R.id.linear7));
	}

	@Test
	public void eachSubjectTileOpensItsScreenAndComingSoonTileOnlyToasts() {
		Object[][] tiles = {
			{R.id.linear40, MttActivity.class}, {R.id.linear41, InstrumentActivity.class},
			{R.id.linear42, FoundryActivity.class}, {R.id.linear47, McToolsActivity.class},
			{R.id.linear48, WeldingActivity.class}, {R.id.linear49, StrengthOfMateActivity.class},
			{R.id.linear51, MachieDesignActivity.class}, {R.id.linear52, ThermodynamicActivity.class},
			{R.id.linear53, Engine1Activity.class}, {R.id.linear55, Engine2Activity.class},
			{R.id.linear56, MechanicsActivity.class}, {R.id.linear57, FluidMechanicsActivity.class},
			{R.id.linear59, DrawingActivity.class}, {R.id.linear60, MaterialsActivity.class},
			{R.id.linear61, AutomobileActivity.class}, {R.id.linear63, ManufacturingActivity.class},
			{R.id.linear64, PowerPlantActivity.class}, {R.id.linear65, EhsActivity.class},
			{R.id.linear68, ElectricityActivity.class}, {R.id.linear69, RefrigerationActivity.class},
		};
		for (Object[] tile : tiles) {
			String name = ((Class<?>) tile[1]).getName();
			assertEquals(name, name, tap((Integer) tile[0]));
		}
		assertNull(tap(R.id.linear67));
		assertEquals("coming soon...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fabSendsGuestsToSignUpAndSignedInUsersToAdd() {
		assertEquals(SignupActivity.class.getName(), tap(R.id._fab));
		assertEquals("first create an account. ", ShadowToast.getTextOfLatestToast());
		// Signing in while the screen is open takes effect on the next tap.
		FirebaseAuth.getInstance().setCurrentUser(new FirebaseUser());
		assertEquals(AddActivity.class.getName(), tap(R.id._fab));
	}

	@Test
	public void stylingReachesTheLastTile() {
		View last = activity.findViewById(R.id.linear69);
		assertTrue(last.getBackground() instanceof RippleDrawable);
		assertTrue(last.getElevation() > 0);
		assertTrue(activity.findViewById(R.id.linear1).getBackground() instanceof RippleDrawable);
	}
}
