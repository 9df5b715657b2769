/*
 * Robolectric tests for UnitActivity's length, mass and temperature converters. select() changes a
 * spinner and idles the looper so its selection handler runs, type() sets an input's text, and
 * results are read straight from the result TextViews. The tests check which input and result rows
 * each selection shows, the converted values, copying results to the clipboard, and that switching
 * units clears earlier values.
 */
package com.calnovio.gearbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Unit converter screen: tabs, the three spinners, their converting inputs and result rows. */
@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {
	/**
	 * Rebuilt before each test, so the screen starts on the length tab with nanometres selected.
	 */
	private UnitActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(UnitActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void select(int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		// The spinner's selection is delivered through the looper, so idling is needed before the
		// shown rows change.
		ShadowLooper.idleMainLooper();
	}

	private void type(int inputId, String value) {
		((EditText) activity.findViewById(inputId)).setText(value);
	}

	private void assertShown(int[] shown, int[] hidden) {
		// The resource entry name serves as the failure message, so a failing row is named.
		for (int id : shown) assertEquals(activity.getResources().getResourceEntryName(id), View.VISIBLE, activity.findViewById(id).getVisibility());
		for (int id : hidden) assertEquals(activity.getResources().getResourceEntryName(id), View.GONE, activity.findViewById(id).getVisibility());
	}

	/**
	 * Checks the adapter's item count, then each row's textview2 label, trimmed because some
	 * labels carry spaces.
	 */
	private void assertLabels(int spinnerId, String... labels) {
		Spinner spinner = activity.findViewById(spinnerId);
		assertEquals(labels.length, spinner.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			View row = spinner.getAdapter().getView(i, null, spinner);
			assertEquals(labels[i], ((TextView) row.findViewById(R.id.textview2)).getText().toString().trim());
		}
	}

	@Test
	public void tabsShowTheirPanelAloneAndMoreOnlyToasts() {
		activity.findViewById(R.id.menu_mass).performClick();
		assertShown(new int[] {R.id.linear_mass}, new int[] {R.id.linear_length, R.id.linear_temp});
		assertEquals("1mg = 0.1 cg", text(R.id.noteview_mass));
		activity.findViewById(R.id.menu_temp).performClick();
		assertShown(new int[] {R.id.linear_temp}, new int[] {R.id.linear_length, R.id.linear_mass});
		assertEquals("1°C = 33.8°F", text(R.id.noteview_temp));
		activity.findViewById(R.id.menu_more).performClick();
		assertEquals("coming soon... ", ShadowToast.getTextOfLatestToast());
		assertShown(new int[] {R.id.linear_temp}, new int[] {R.id.linear_length, R.id.linear_mass});
		assertEquals("1°C = 33.8°F", text(R.id.noteview_temp));
		activity.findViewById(R.id.menu_length).performClick();
		assertShown(new int[] {R.id.linear_length}, new int[] {R.id.linear_mass, R.id.linear_temp});
		assertEquals("1nm = 0.000001 mm", text(R.id.noteview1));
	}

	@Test
	public void lengthListsUnitsAndConvertsMetreAndKilometre() {
		assertLabels(R.id.spinner1, "Nanometres", "Millimeters", "Centimetres", "Metres", "Kilometres", "miles");
		select(R.id.spinner1, 3);
		assertShown(new int[] {R.id.metre, R.id.linear_mm, R.id.linear_cm, R.id.linear_km},
				new int[] {R.id.nanometre, R.id.millimeter, R.id.centimetre, R.id.kilometre, R.id.miles, R.id.linear_nm, R.id.linear_m, R.id.linear_ml});
		type(R.id.metre, "1");
		assertEquals("1000.0", text(R.id.mm));
		assertEquals("100.0", text(R.id.cm));
		assertEquals("0.001", text(R.id.km));
		select(R.id.spinner1, 4);
		assertShown(new int[] {R.id.kilometre, R.id.linear_cm, R.id.linear_m, R.id.linear_ml},
				new int[] {R.id.metre, R.id.linear_nm, R.id.linear_mm, R.id.linear_km});
		type(R.id.kilometre, "1");
		assertEquals("100000.0", text(R.id.cm));
		assertEquals("1000.0", text(R.id.m));
		assertEquals(0.6213712, Double.parseDouble(text(R.id.ml)), 1e-6);
	}

	@Test
	public void massListsUnitsAndConvertsMilligramAndPound() {
		assertLabels(R.id.spinner2, "Milligram", "Centigram", "Gram", "Kilogram", "pound");
		select(R.id.spinner2, 0);
		assertShown(new int[] {R.id.edit_milligram, R.id.linear_cgm, R.id.linear_gm},
				new int[] {R.id.edit_pound, R.id.linear_mg, R.id.linear_kg, R.id.linear_pound});
		type(R.id.edit_milligram, "5");
		assertEquals("0.5", text(R.id.centigram));
		assertEquals("0.005", text(R.id.gram));
		select(R.id.spinner2, 4);
		assertShown(new int[] {R.id.edit_pound, R.id.linear_gm, R.id.linear_kg},
				new int[] {R.id.edit_milligram, R.id.linear_mg, R.id.linear_pound});
		type(R.id.edit_pound, "1");
		assertEquals("453.59237", text(R.id.gram));
		assertEquals("0.45359237", text(R.id.kilogram));
	}

	@Test
	public void temperatureListsUnitsAndConvertsEachScale() {
		assertLabels(R.id.spinner3, "Celcius", "Fahrenheit", "Kelvin");
		select(R.id.spinner3, 0);
		assertShown(new int[] {R.id.edit_celcius, R.id.linear_fahrenheit, R.id.linear_kelvin},
				new int[] {R.id.edit_kelvin, R.id.linear_celcius});
		type(R.id.edit_celcius, "0");
		assertEquals("32.0", text(R.id.fahrenheit));
		assertEquals("273.15", text(R.id.kelvin));
		select(R.id.spinner3, 2);
		assertShown(new int[] {R.id.edit_kelvin, R.id.linear_celcius, R.id.linear_fahrenheit},
				new int[] {R.id.edit_celcius, R.id.linear_kelvin});
		type(R.id.edit_kelvin, "0");
		assertEquals("-273.15", text(R.id.celcius));
		assertEquals("-459.67", text(R.id.fahrenheit));
		select(R.id.spinner3, 1);
		assertShown(new int[] {R.id.edit_fahrenheit, R.id.linear_celcius, R.id.linear_kelvin},
				new int[] {R.id.edit_kelvin, R.id.linear_fahrenheit});
		type(R.id.edit_fahrenheit, "212");
		assertEquals(100.0, Double.parseDouble(text(R.id.celcius)), 1e-3);
		assertEquals(373.15, Double.parseDouble(text(R.id.kelvin)), 1e-3);
	}

	@Test
	public void tappingResultRowCopiesItsTextAndToastsCopied() {
		select(R.id.spinner1, 3);
		type(R.id.metre, "1");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		for (int id : new int[] {R.id.mm, R.id.km}) {
			activity.findViewById(id).performClick();
			assertEquals(text(id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
			assertEquals("copied", ShadowToast.getTextOfLatestToast().trim());
		}
		assertEquals("0.001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void partialOrEmptiedEntryLeavesResultsAndShowsNoError() {
		select(R.id.spinner1, 3);
		type(R.id.metre, "2");
		for (String entry : new String[] {"-", ".", ""}) {
			type(R.id.metre, entry);
			assertEquals(entry, "2000.0", text(R.id.mm));
			assertEquals(entry, "200.0", text(R.id.cm));
			assertEquals(entry, "0.002", text(R.id.km));
		}
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void choosingKilogramSetsNoteOneKgIsThousandGrams() {
		select(R.id.spinner2, 3);
		assertEquals("1 kg = 1000 g", text(R.id.noteview_mass));
	}

	@Test
	public void startupRunsToTheEndAndShowsNanometreInput() {
		assertEquals(View.GONE, activity.findViewById(R.id.linear3).getVisibility());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertShown(new int[] {R.id.linear_length, R.id.nanometre, R.id.linear_mm}, new int[] {R.id.millimeter, R.id.linear_mass, R.id.linear_temp});
		type(R.id.nanometre, "1");
		assertEquals("1.0E-6", text(R.id.mm));
	}

	@Test
	public void switchingUnitClearsEarlierResultsAndInput() {
		select(R.id.spinner1, 4);
		type(R.id.kilometre, "5");
		select(R.id.spinner1, 3);
		assertEquals("", text(R.id.cm));
		type(R.id.metre, "1");
		select(R.id.spinner1, 4);
		assertEquals("", text(R.id.kilometre));
		assertEquals("", text(R.id.cm));
		assertEquals("", text(R.id.m));
		assertEquals("", text(R.id.ml));
	}
}
