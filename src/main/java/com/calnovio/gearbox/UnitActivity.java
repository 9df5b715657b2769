/*
 * Converts a typed number between units on one screen with three panels, one each for length, mass
 * and temperature, switched by labels in a top bar. Each panel has a spinner whose position picks
 * which input field is shown and which result rows are visible; changing the position clears the
 * results and the input. Typing into the visible input fires its TextWatcher, which parses the
 * text as a double, applies fixed factors or offsets and writes the converted numbers into result
 * TextViews. Tapping a result copies its text to the clipboard. onCreate binds views and listeners
 * first, then fills the spinners and applies gradient styling.
 */
package com.calnovio.gearbox;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The fields hold every view looked up from the unit layout, plus the row maps and lists that feed
 * the three spinners. All the screen's state lives in these views; nothing is persisted across
 * recreation.
 */
public class UnitActivity extends AppCompatActivity {
	
	/**
	 * Scratch map for building one length spinner row. It is reassigned to a fresh HashMap before
	 * each row, so every entry in maplist is a distinct object rather than one map added six
	 * times.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Scratch map for one mass spinner row, reassigned before each row in the same way as map.
	 */
	private HashMap<String, Object> map_mass = new HashMap<>();
	/**
	 * Scratch map for one temperature spinner row, reassigned before each row like map.
	 */
	private HashMap<String, Object> map_temp = new HashMap<>();
	
	/**
	 * Rows for spinner1 in selection order, position 0 Nanometres through position 5 miles.
	 * Listview1Adapter keeps this same list object, so any row appended here also appears in the
	 * spinner.
	 */
	private ArrayList<HashMap<String, Object>> maplist = new ArrayList<>();
	/**
	 * Rows for spinner2; positions 0 to 4 must line up with the five branches in spinner2's
	 * listener and the five notes in menu_mass's click handler.
	 */
	private ArrayList<HashMap<String, Object>> list_mass = new ArrayList<>();
	/**
	 * Rows for spinner3; positions 0 to 2 must line up with the three branches in spinner3's
	 * listener and the three notes in menu_temp's click handler.
	 */
	private ArrayList<HashMap<String, Object>> list_temp = new ArrayList<>();
	
	private ObjectAnimator animator = new ObjectAnimator();
	
	/**
	 * View references stay null until initialize fills them from R.layout.unit, so no listener or
	 * helper that touches them may run before initialize.
	 */
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear_topbar;
	private TextView menu_length;
	private TextView menu_mass;
	private TextView menu_temp;
	private TextView menu_more;
	private LinearLayout linear_length;
	private LinearLayout linear_mass;
	private LinearLayout linear_temp;
	private LinearLayout mainpage;
	private LinearLayout linear12;
	private LinearLayout linear_edit_value;
	private LinearLayout linear_result;
	private Spinner spinner1;
	private ListView listview1;
	/**
	 * Six length input fields; each spinner1 branch sets exactly one of them VISIBLE and the other
	 * five GONE.
	 */
	private EditText nanometre;
	private EditText millimeter;
	private EditText centimetre;
	private EditText metre;
	private EditText kilometre;
	private EditText miles;
	private ScrollView vscroll1;
	private LinearLayout linear7;
	private LinearLayout linear37;
	private TextView textview62;
	/**
	 * One result row per length unit; which rows show depends on the selected input unit, and the
	 * row for that unit itself is always hidden.
	 */
	private LinearLayout linear_nm;
	private LinearLayout linear_mm;
	private LinearLayout linear_cm;
	private LinearLayout linear_m;
	private LinearLayout linear_km;
	private LinearLayout linear_ml;
	private TextView textview63;
	/**
	 * Conversion note for the length panel. It is rewritten by menu_length's click handler and by
	 * every length input watcher on each text change.
	 */
	private TextView noteview1;
	private TextView textview5;
	private TextView textview7;
	/**
	 * Result texts for nm, mm, cm, m, km and miles, each filled by the length watchers and copied
	 * to the clipboard on tap.
	 */
	private TextView nn;
	private TextView textview56;
	private TextView textview6;
	private TextView textview8;
	private TextView mm;
	private TextView textview57;
	private TextView textview9;
	private TextView textview10;
	private TextView cm;
	private TextView textview58;
	private TextView textview11;
	private TextView textview12;
	private TextView m;
	private TextView textview59;
	private TextView textview13;
	private TextView textview14;
	private TextView km;
	private TextView textview60;
	private TextView textview15;
	private TextView textview16;
	private TextView ml;
	private TextView textview61;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private Spinner spinner2;
	private ListView listview2;
	/**
	 * Five mass input fields; spinner2's listener keeps exactly one of them visible.
	 */
	private EditText edit_milligram;
	private EditText edit_centigram;
	private EditText edit_gram;
	private EditText edit_kilogram;
	private EditText edit_pound;
	private ScrollView vscroll2;
	private LinearLayout linear20;
	private LinearLayout linear38;
	private TextView textview65;
	private LinearLayout linear_mg;
	private LinearLayout linear_cgm;
	private LinearLayout linear_gm;
	private LinearLayout linear_kg;
	private LinearLayout linear_pound;
	private TextView textview64;
	private TextView noteview_mass;
	private TextView textview17;
	private TextView textview18;
	/**
	 * Mass result texts for milligram, centigram, gram, kilogram and pound, filled by the mass
	 * watchers and copied on tap.
	 */
	private TextView milligram;
	private TextView textview52;
	private TextView textview20;
	private TextView textview21;
	private TextView centigram;
	private TextView textview53;
	private TextView textview23;
	private TextView textview24;
	private TextView gram;
	private TextView textview54;
	private TextView textview26;
	private TextView textview27;
	private TextView kilogram;
	private TextView textview55;
	private TextView textview29;
	private TextView textview30;
	private TextView pound;
	private TextView textview67;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private Spinner spinner3;
	private ListView listview3;
	/**
	 * Three temperature input fields; spinner3's listener keeps exactly one of them visible.
	 */
	private EditText edit_celcius;
	private EditText edit_fahrenheit;
	private EditText edit_kelvin;
	private ScrollView vscroll3;
	private LinearLayout linear31;
	private LinearLayout linear39;
	private TextView textview68;
	private LinearLayout linear_celcius;
	private LinearLayout linear_fahrenheit;
	private LinearLayout linear_kelvin;
	private TextView textview69;
	private TextView noteview_temp;
	private TextView textview1;
	private TextView textview35;
	/**
	 * Temperature result texts, filled by the temperature watchers and copied on tap.
	 */
	private TextView celcius;
	private TextView textview49;
	private TextView textview4;
	private TextView textview37;
	private TextView fahrenheit;
	private TextView textview50;
	private TextView textview2;
	private TextView textview39;
	private TextView kelvin;
	private TextView textview51;
	
	/**
	 * setContentView must come before initialize because findViewById only finds views in the
	 * inflated layout. initializeLogic runs last because it attaches the spinner adapters, and the
	 * selection listeners set up in initialize are already in place when those adapters start
	 * reporting selections.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.unit);
		initialize(_savedInstanceState);
		// Initializes the default Firebase app with this activity's context before the rest of the
		// screen logic runs.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up every view, then attaches the listeners: top-bar labels switch panels, spinners
	 * pick the input unit, TextWatchers convert input to results, and result taps copy to the
	 * clipboard. It only registers listeners; none of them run during this method.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		hscroll1 = findViewById(R.id.hscroll1);
		linear_topbar = findViewById(R.id.linear_topbar);
		menu_length = findViewById(R.id.menu_length);
		menu_mass = findViewById(R.id.menu_mass);
		menu_temp = findViewById(R.id.menu_temp);
		menu_more = findViewById(R.id.menu_more);
		linear_length = findViewById(R.id.linear_length);
		linear_mass = findViewById(R.id.linear_mass);
		linear_temp = findViewById(R.id.linear_temp);
		mainpage = findViewById(R.id.mainpage);
		linear12 = findViewById(R.id.linear12);
		linear_edit_value = findViewById(R.id.linear_edit_value);
		linear_result = findViewById(R.id.linear_result);
		spinner1 = findViewById(R.id.spinner1);
		listview1 = findViewById(R.id.listview1);
		nanometre = findViewById(R.id.nanometre);
		millimeter = findViewById(R.id.millimeter);
		centimetre = findViewById(R.id.centimetre);
		metre = findViewById(R.id.metre);
		kilometre = findViewById(R.id.kilometre);
		miles = findViewById(R.id.miles);
		vscroll1 = findViewById(R.id.vscroll1);
		linear7 = findViewById(R.id.linear7);
		linear37 = findViewById(R.id.linear37);
		textview62 = findViewById(R.id.textview62);
		linear_nm = findViewById(R.id.linear_nm);
		linear_mm = findViewById(R.id.linear_mm);
		linear_cm = findViewById(R.id.linear_cm);
		linear_m = findViewById(R.id.linear_m);
		linear_km = findViewById(R.id.linear_km);
		linear_ml = findViewById(R.id.linear_ml);
		textview63 = findViewById(R.id.textview63);
		noteview1 = findViewById(R.id.noteview1);
		textview5 = findViewById(R.id.textview5);
		textview7 = findViewById(R.id.textview7);
		nn = findViewById(R.id.nn);
		textview56 = findViewById(R.id.textview56);
		textview6 = findViewById(R.id.textview6);
		textview8 = findViewById(R.id.textview8);
		mm = findViewById(R.id.mm);
		textview57 = findViewById(R.id.textview57);
		textview9 = findViewById(R.id.textview9);
		textview10 = findViewById(R.id.textview10);
		cm = findViewById(R.id.cm);
		textview58 = findViewById(R.id.textview58);
		textview11 = findViewById(R.id.textview11);
		textview12 = findViewById(R.id.textview12);
		m = findViewById(R.id.m);
		textview59 = findViewById(R.id.textview59);
		textview13 = findViewById(R.id.textview13);
		textview14 = findViewById(R.id.textview14);
		km = findViewById(R.id.km);
		textview60 = findViewById(R.id.textview60);
		textview15 = findViewById(R.id.textview15);
		textview16 = findViewById(R.id.textview16);
		ml = findViewById(R.id.ml);
		textview61 = findViewById(R.id.textview61);
		linear16 = findViewById(R.id.linear16);
		linear17 = findViewById(R.id.linear17);
		linear18 = findViewById(R.id.linear18);
		linear19 = findViewById(R.id.linear19);
		spinner2 = findViewById(R.id.spinner2);
		listview2 = findViewById(R.id.listview2);
		edit_milligram = findViewById(R.id.edit_milligram);
		edit_centigram = findViewById(R.id.edit_centigram);
		edit_gram = findViewById(R.id.edit_gram);
		edit_kilogram = findViewById(R.id.edit_kilogram);
		edit_pound = findViewById(R.id.edit_pound);
		vscroll2 = findViewById(R.id.vscroll2);
		linear20 = findViewById(R.id.linear20);
		linear38 = findViewById(R.id.linear38);
		textview65 = findViewById(R.id.textview65);
		linear_mg = findViewById(R.id.linear_mg);
		linear_cgm = findViewById(R.id.linear_cgm);
		linear_gm = findViewById(R.id.linear_gm);
		linear_kg = findViewById(R.id.linear_kg);
		linear_pound = findViewById(R.id.linear_pound);
		textview64 = findViewById(R.id.textview64);
		noteview_mass = findViewById(R.id.noteview_mass);
		textview17 = findViewById(R.id.textview17);
		textview18 = findViewById(R.id.textview18);
		milligram = findViewById(R.id.milligram);
		textview52 = findViewById(R.id.textview52);
		textview20 = findViewById(R.id.textview20);
		textview21 = findViewById(R.id.textview21);
		centigram = findViewById(R.id.centigram);
		textview53 = findViewById(R.id.textview53);
		textview23 = findViewById(R.id.textview23);
		textview24 = findViewById(R.id.textview24);
		gram = findViewById(R.id.gram);
		textview54 = findViewById(R.id.textview54);
		textview26 = findViewById(R.id.textview26);
		textview27 = findViewById(R.id.textview27);
		kilogram = findViewById(R.id.kilogram);
		textview55 = findViewById(R.id.textview55);
		textview29 = findViewById(R.id.textview29);
		textview30 = findViewById(R.id.textview30);
		pound = findViewById(R.id.pound);
		textview67 = findViewById(R.id.textview67);
		linear27 = findViewById(R.id.linear27);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		linear30 = findViewById(R.id.linear30);
		spinner3 = findViewById(R.id.spinner3);
		listview3 = findViewById(R.id.listview3);
		edit_celcius = findViewById(R.id.edit_celcius);
		edit_fahrenheit = findViewById(R.id.edit_fahrenheit);
		edit_kelvin = findViewById(R.id.edit_kelvin);
		vscroll3 = findViewById(R.id.vscroll3);
		linear31 = findViewById(R.id.linear31);
		linear39 = findViewById(R.id.linear39);
		textview68 = findViewById(R.id.textview68);
		linear_celcius = findViewById(R.id.linear_celcius);
		linear_fahrenheit = findViewById(R.id.linear_fahrenheit);
		linear_kelvin = findViewById(R.id.linear_kelvin);
		textview69 = findViewById(R.id.textview69);
		noteview_temp = findViewById(R.id.noteview_temp);
		textview1 = findViewById(R.id.textview1);
		textview35 = findViewById(R.id.textview35);
		celcius = findViewById(R.id.celcius);
		textview49 = findViewById(R.id.textview49);
		textview4 = findViewById(R.id.textview4);
		textview37 = findViewById(R.id.textview37);
		fahrenheit = findViewById(R.id.fahrenheit);
		textview50 = findViewById(R.id.textview50);
		textview2 = findViewById(R.id.textview2);
		textview39 = findViewById(R.id.textview39);
		kelvin = findViewById(R.id.kelvin);
		textview51 = findViewById(R.id.textview51);
		
		menu_length.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shows the length panel and hides the other two, marks this label white and the
				// other three black, then restores the note for the unit currently selected in
				// spinner1.
				linear_length.setVisibility(View.VISIBLE);
				linear_mass.setVisibility(View.GONE);
				linear_temp.setVisibility(View.GONE);
				menu_length.setTextColor(0xFFFFFFFF);
				menu_mass.setTextColor(0xFF000000);
				menu_temp.setTextColor(0xFF000000);
				menu_more.setTextColor(0xFF000000);
				// The array is indexed by spinner1's selected position, so the six notes must stay
				// in the same order as the six rows built in _length; for example position 4,
				// Kilometres, yields the km note.
				noteview1.setText(new String[]{"1nm = 0.000001 mm", "1 mm = 1000000 nm", "1 cm = 10 mm", "1 m = 100 cm", "1 km = 1000 m", "1 miles = 1.609344 km"}[spinner1.getSelectedItemPosition()]);
			}
		});
		
		menu_mass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same panel switch as menu_length, but for the mass panel, with this label white
				// and the others black.
				linear_length.setVisibility(View.GONE);
				linear_mass.setVisibility(View.VISIBLE);
				linear_temp.setVisibility(View.GONE);
				menu_length.setTextColor(0xFF000000);
				menu_mass.setTextColor(0xFFFFFFFF);
				menu_temp.setTextColor(0xFF000000);
				menu_more.setTextColor(0xFF000000);
				// Five notes indexed by spinner2's position, matching the five rows in list_mass;
				// for example position 4, pound, yields the pound note.
				noteview_mass.setText(new String[]{"1mg = 0.1 cg", "1 cg = 10 mg", "1g = 100 cg", "1 kg = 1000 g", "1 lb = 0.453592 kg"}[spinner2.getSelectedItemPosition()]);
			}
		});
		
		menu_temp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same panel switch for the temperature panel.
				linear_length.setVisibility(View.GONE);
				linear_mass.setVisibility(View.GONE);
				linear_temp.setVisibility(View.VISIBLE);
				menu_length.setTextColor(0xFF000000);
				menu_mass.setTextColor(0xFF000000);
				menu_temp.setTextColor(0xFFFFFFFF);
				menu_more.setTextColor(0xFF000000);
				// Three notes indexed by spinner3's position. Position 0 gives the Celsius note,
				// whose 33.8 is 1 × 1.8 + 32, the same formula the Celsius watcher uses.
				noteview_temp.setText(new String[]{"1°C = 33.8°F", "1°F = 255.927°k", "1°k = -272.15°C"}[spinner3.getSelectedItemPosition()]);
			}
		});
		
		menu_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The fourth label only shows a short message; no panel, color or note changes.
				SketchwareUtil.showMessage(getApplicationContext(), "coming soon... ");
			}
		});
		
		// Tapping the temperature panel's own background re-applies the visibility that menu_temp
		// sets, without touching the label colors or the note.
		linear_temp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear_length.setVisibility(View.GONE);
				linear_mass.setVisibility(View.GONE);
				linear_temp.setVisibility(View.VISIBLE);
			}
		});
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				if (_position == 0) {
					nanometre.setVisibility(View.VISIBLE);
					millimeter.setVisibility(View.GONE);
					centimetre.setVisibility(View.GONE);
					metre.setVisibility(View.GONE);
					kilometre.setVisibility(View.GONE);
					miles.setVisibility(View.GONE);
					// Results are cleared before the input. Clearing the input then fires that
					// field's TextWatcher, which rewrites noteview1 but skips conversion because
					// the text is empty, so the results stay blank.
					nn.setText("");
					mm.setText("");
					cm.setText("");
					m.setText("");
					km.setText("");
					ml.setText("");
					nanometre.setText("");
					// Nanometres shows only the millimetre row, the single value its watcher
					// writes.
					linear_nm.setVisibility(View.GONE);
					linear_mm.setVisibility(View.VISIBLE);
					linear_cm.setVisibility(View.GONE);
					linear_m.setVisibility(View.GONE);
					linear_km.setVisibility(View.GONE);
					linear_ml.setVisibility(View.GONE);
				}
				if (_position == 1) {
					nanometre.setVisibility(View.GONE);
					millimeter.setVisibility(View.VISIBLE);
					centimetre.setVisibility(View.GONE);
					metre.setVisibility(View.GONE);
					kilometre.setVisibility(View.GONE);
					miles.setVisibility(View.GONE);
					nn.setText("");
					mm.setText("");
					cm.setText("");
					m.setText("");
					km.setText("");
					ml.setText("");
					millimeter.setText("");
					// Millimetres shows the cm and m rows, the two values its watcher computes.
					linear_nm.setVisibility(View.GONE);
					linear_mm.setVisibility(View.GONE);
					linear_cm.setVisibility(View.VISIBLE);
					linear_m.setVisibility(View.VISIBLE);
					linear_km.setVisibility(View.GONE);
					linear_ml.setVisibility(View.GONE);
				}
				if (_position == 2) {
					nanometre.setVisibility(View.GONE);
					millimeter.setVisibility(View.GONE);
					centimetre.setVisibility(View.VISIBLE);
					metre.setVisibility(View.GONE);
					kilometre.setVisibility(View.GONE);
					miles.setVisibility(View.GONE);
					nn.setText("");
					mm.setText("");
					cm.setText("");
					m.setText("");
					km.setText("");
					ml.setText("");
					centimetre.setText("");
					// Centimetres shows the mm and m rows, which its watcher fills.
					linear_nm.setVisibility(View.GONE);
					linear_mm.setVisibility(View.VISIBLE);
					linear_cm.setVisibility(View.GONE);
					linear_m.setVisibility(View.VISIBLE);
					linear_km.setVisibility(View.GONE);
					linear_ml.setVisibility(View.GONE);
				}
				if (_position == 3) {
					nanometre.setVisibility(View.GONE);
					millimeter.setVisibility(View.GONE);
					centimetre.setVisibility(View.GONE);
					metre.setVisibility(View.VISIBLE);
					kilometre.setVisibility(View.GONE);
					miles.setVisibility(View.GONE);
					nn.setText("");
					mm.setText("");
					cm.setText("");
					m.setText("");
					km.setText("");
					ml.setText("");
					metre.setText("");
					// Metres shows the mm, cm and km rows.
					linear_nm.setVisibility(View.GONE);
					linear_mm.setVisibility(View.VISIBLE);
					linear_cm.setVisibility(View.VISIBLE);
					linear_m.setVisibility(View.GONE);
					linear_km.setVisibility(View.VISIBLE);
					linear_ml.setVisibility(View.GONE);
				}
				if (_position == 4) {
					nanometre.setVisibility(View.GONE);
					millimeter.setVisibility(View.GONE);
					centimetre.setVisibility(View.GONE);
					metre.setVisibility(View.GONE);
					kilometre.setVisibility(View.VISIBLE);
					miles.setVisibility(View.GONE);
					nn.setText("");
					mm.setText("");
					cm.setText("");
					m.setText("");
					km.setText("");
					ml.setText("");
					kilometre.setText("");
					// Kilometres shows the cm, m and miles rows, the three values its watcher
					// computes.
					linear_nm.setVisibility(View.GONE);
					linear_mm.setVisibility(View.GONE);
					linear_cm.setVisibility(View.VISIBLE);
					linear_m.setVisibility(View.VISIBLE);
					linear_km.setVisibility(View.GONE);
					linear_ml.setVisibility(View.VISIBLE);
				}
				if (_position == 5) {
					nanometre.setVisibility(View.GONE);
					millimeter.setVisibility(View.GONE);
					centimetre.setVisibility(View.GONE);
					metre.setVisibility(View.GONE);
					kilometre.setVisibility(View.GONE);
					miles.setVisibility(View.VISIBLE);
					nn.setText("");
					mm.setText("");
					cm.setText("");
					m.setText("");
					km.setText("");
					ml.setText("");
					miles.setText("");
					// Miles shows the cm, m and km rows, matching what its watcher writes.
					linear_nm.setVisibility(View.GONE);
					linear_mm.setVisibility(View.GONE);
					linear_cm.setVisibility(View.VISIBLE);
					linear_m.setVisibility(View.VISIBLE);
					linear_km.setVisibility(View.VISIBLE);
					linear_ml.setVisibility(View.GONE);
				}
			}
			
			// Left empty, so the panel keeps whatever visibility and texts the last selection
			// produced.
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Runs on every text change, including the setText("") from spinner1's listener. Empty
		// text skips conversion and leaves the old results in place. Text that Double.parseDouble
		// rejects, such as a lone "-" or ".", throws, and the empty catch leaves the results as
		// they were until the text parses again.
		nanometre.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview1.setText("1 nm = 0.000001 mm");
				try {
					if (!nanometre.getText().toString().equals("")) {
						linear_nm.setVisibility(View.GONE);
						// Divides by one million. String.valueOf switches to E notation below
						// 10^-3 and from 10^7 up, so 2500 nm shows as 0.0025 but 500 nm shows as
						// 5.0E-4.
						mm.setText(String.valueOf(Double.parseDouble(nanometre.getText().toString()) / 1000000));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Same empty-text and parse-failure rules as the nanometre watcher; only the cm and m
		// results are written.
		millimeter.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview1.setText("1 mm = 1000000 nm");
				try {
					if (!millimeter.getText().toString().equals("")) {
						// Millimetres times 0.1 gives centimetres and times 0.001 gives metres;
						// for example 250 mm yields 25.0 cm and 0.25 m. Other inputs may show
						// extra trailing digits from binary floating point.
						cm.setText(String.valueOf(Double.parseDouble(millimeter.getText().toString()) * 0.1));
						m.setText(String.valueOf(Double.parseDouble(millimeter.getText().toString()) * 0.001));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Same guard and silent-failure rules as the other length watchers.
		centimetre.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview1.setText("1 cm = 10 mm");
				try {
					if (!centimetre.getText().toString().equals("")) {
						// Centimetres times 10 gives millimetres and divided by 100 gives metres;
						// for example 150 cm yields 1500.0 mm and 1.5 m.
						mm.setText(String.valueOf(Double.parseDouble(centimetre.getText().toString()) * 10));
						m.setText(String.valueOf(Double.parseDouble(centimetre.getText().toString()) / 100));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Metres is the hub unit: the only length input that fills four results.
		metre.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview1.setText("1 m = 100 cm");
				try {
					if (!metre.getText().toString().equals("")) {
						// Multiplies by 1000 and 100 for mm and cm, divides by 1000 for km and by
						// 1609.344, the metres in one mile, for miles. An input of exactly
						// 1609.344 therefore yields 1.0 mile.
						mm.setText(String.valueOf(Double.parseDouble(metre.getText().toString()) * 1000));
						cm.setText(String.valueOf(Double.parseDouble(metre.getText().toString()) * 100));
						km.setText(String.valueOf(Double.parseDouble(metre.getText().toString()) / 1000));
						ml.setText(String.valueOf(Double.parseDouble(metre.getText().toString()) / 1609.344));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Same guard and silent-failure rules as the other length watchers.
		kilometre.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview1.setText("1 km = 1000 m");
				try {
					if (!kilometre.getText().toString().equals("")) {
						// Kilometres times 100000 gives centimetres, times 1000 gives metres, and
						// divided by 1.609344 gives miles; for example 2 km yields 200000.0 cm,
						// 2000.0 m and about 1.2427 miles.
						cm.setText(String.valueOf(Double.parseDouble(kilometre.getText().toString()) * 100000));
						m.setText(String.valueOf(Double.parseDouble(kilometre.getText().toString()) * 1000));
						ml.setText(String.valueOf(Double.parseDouble(kilometre.getText().toString()) / 1.609344));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Same guard and silent-failure rules as the other length watchers.
		miles.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview1.setText("1 miles = 1.609344 km");
				try {
					if (!miles.getText().toString().equals("")) {
						// Miles times 160934.4, 1609.344 and 1.609344 gives cm, m and km; for
						// example 1 mile yields exactly those three factors.
						cm.setText(String.valueOf(Double.parseDouble(miles.getText().toString()) * 160934.4));
						m.setText(String.valueOf(Double.parseDouble(miles.getText().toString()) * 1609.344));
						km.setText(String.valueOf(Double.parseDouble(miles.getText().toString()) * 1.609344));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Copies the text currently shown, even when it is empty, into the system clipboard as
		// plain text labeled "clipboard", replacing the current clip, then shows a short
		// confirmation. The other five length results use the same handler shape.
		nn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", nn.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		mm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", mm.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied ");
			}
		});
		
		cm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", cm.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied ");
			}
		});
		
		m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", m.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		km.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", km.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		ml.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", ml.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied ");
			}
		});
		
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				if (_position == 0) {
					edit_milligram.setVisibility(View.VISIBLE);
					edit_centigram.setVisibility(View.GONE);
					edit_gram.setVisibility(View.GONE);
					edit_kilogram.setVisibility(View.GONE);
					edit_pound.setVisibility(View.GONE);
					// Milligram input shows the cg and g rows, the two values its watcher computes
					// from the input.
					linear_mg.setVisibility(View.GONE);
					linear_cgm.setVisibility(View.VISIBLE);
					linear_gm.setVisibility(View.VISIBLE);
					linear_kg.setVisibility(View.GONE);
					linear_pound.setVisibility(View.GONE);
					noteview_mass.setText("1 mg= 0.1 cg");
					milligram.setText("");
					centigram.setText("");
					gram.setText("");
					kilogram.setText("");
					pound.setText("");
					edit_milligram.setText("");
				}
				if (_position == 1) {
					edit_milligram.setVisibility(View.GONE);
					edit_centigram.setVisibility(View.VISIBLE);
					edit_gram.setVisibility(View.GONE);
					edit_kilogram.setVisibility(View.GONE);
					edit_pound.setVisibility(View.GONE);
					// Centigram input shows the mg and g rows.
					linear_mg.setVisibility(View.VISIBLE);
					linear_cgm.setVisibility(View.GONE);
					linear_gm.setVisibility(View.VISIBLE);
					linear_kg.setVisibility(View.GONE);
					linear_pound.setVisibility(View.GONE);
					noteview_mass.setText("1 cg = 10 mg");
					milligram.setText("");
					centigram.setText("");
					gram.setText("");
					kilogram.setText("");
					pound.setText("");
					edit_centigram.setText("");
				}
				if (_position == 2) {
					edit_milligram.setVisibility(View.GONE);
					edit_centigram.setVisibility(View.GONE);
					edit_gram.setVisibility(View.VISIBLE);
					edit_kilogram.setVisibility(View.GONE);
					edit_pound.setVisibility(View.GONE);
					// Gram input shows every row except grams, the four values its watcher
					// computes.
					linear_mg.setVisibility(View.VISIBLE);
					linear_cgm.setVisibility(View.VISIBLE);
					linear_gm.setVisibility(View.GONE);
					linear_kg.setVisibility(View.VISIBLE);
					linear_pound.setVisibility(View.VISIBLE);
					noteview_mass.setText("1 g = 100 cg");
					milligram.setText("");
					centigram.setText("");
					gram.setText("");
					kilogram.setText("");
					pound.setText("");
					edit_gram.setText("");
				}
				if (_position == 3) {
					edit_milligram.setVisibility(View.GONE);
					edit_centigram.setVisibility(View.GONE);
					edit_gram.setVisibility(View.GONE);
					edit_kilogram.setVisibility(View.VISIBLE);
					edit_pound.setVisibility(View.GONE);
					// Kilogram input shows the cg, g and pound rows.
					linear_mg.setVisibility(View.GONE);
					linear_cgm.setVisibility(View.VISIBLE);
					linear_gm.setVisibility(View.VISIBLE);
					linear_kg.setVisibility(View.GONE);
					linear_pound.setVisibility(View.VISIBLE);
					noteview_mass.setText("1 kg = 1000 g");
					milligram.setText("");
					centigram.setText("");
					gram.setText("");
					kilogram.setText("");
					pound.setText("");
					edit_kilogram.setText("");
				}
				if (_position == 4) {
					edit_milligram.setVisibility(View.GONE);
					edit_centigram.setVisibility(View.GONE);
					edit_gram.setVisibility(View.GONE);
					edit_kilogram.setVisibility(View.GONE);
					edit_pound.setVisibility(View.VISIBLE);
					// Pound input shows the cg, g and kg rows, the three values its watcher
					// computes.
					linear_mg.setVisibility(View.GONE);
					linear_cgm.setVisibility(View.VISIBLE);
					linear_gm.setVisibility(View.VISIBLE);
					linear_kg.setVisibility(View.VISIBLE);
					linear_pound.setVisibility(View.GONE);
					noteview_mass.setText("1  lb = 0.453592 kg");
					milligram.setText("");
					centigram.setText("");
					gram.setText("");
					kilogram.setText("");
					pound.setText("");
					edit_pound.setText("");
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Same empty-text and parse-failure rules as the length watchers: nothing is written until
		// the text is non-empty and parses.
		edit_milligram.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_mass.setText("1 mg = 0.1 cg");
				try {
					if (!edit_milligram.getText().toString().equals("")) {
						// The milligram result echoes the input text as typed, unparsed; it is
						// written before parsing, so it still updates for text that later fails to
						// parse.
						milligram.setText(edit_milligram.getText().toString());
						// Divides by 10 for centigrams and by 1000 for grams; for example 2500 mg
						// yields 250.0 cg and 2.5 g.
						centigram.setText(String.valueOf(Double.parseDouble(edit_milligram.getText().toString()) / 10));
						gram.setText(String.valueOf(Double.parseDouble(edit_milligram.getText().toString()) / 1000));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		edit_centigram.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_mass.setText("1 cg = 10 mg");
				try {
					if (!edit_centigram.getText().toString().equals("")) {
						// Times 10 for milligrams, divided by 100 for grams and by 100000 for
						// kilograms; for example 250 cg yields 2500.0 mg, 2.5 g and 0.0025 kg. The
						// centigram result echoes the raw input.
						milligram.setText(String.valueOf(Double.parseDouble(edit_centigram.getText().toString()) * 10));
						centigram.setText(edit_centigram.getText().toString());
						gram.setText(String.valueOf(Double.parseDouble(edit_centigram.getText().toString()) / 100));
						kilogram.setText(String.valueOf(Double.parseDouble(edit_centigram.getText().toString()) / 100000));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		edit_gram.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_mass.setText("1g = 100 cg");
				try {
					if (!edit_gram.getText().toString().equals("")) {
						// Times 1000 and 100 for mg and cg, divided by 1000 for kg and by
						// 453.59237, the grams in one pound, for pounds; for example 1000 g yields
						// 1000000.0 mg, 100000.0 cg, 1.0 kg and about 2.2046 lb.
						milligram.setText(String.valueOf(Double.parseDouble(edit_gram.getText().toString()) * 1000));
						centigram.setText(String.valueOf(Double.parseDouble(edit_gram.getText().toString()) * 100));
						kilogram.setText(String.valueOf(Double.parseDouble(edit_gram.getText().toString()) / 1000));
						pound.setText(String.valueOf(Double.parseDouble(edit_gram.getText().toString()) / 453.59237));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		edit_kilogram.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_mass.setText("1 kg = 1000 g");
				try {
					if (!edit_kilogram.getText().toString().equals("")) {
						// Times one million for milligrams, which reaches E notation from 10 kg
						// up: 10 kg yields 1.0E7 mg, 1000000.0 cg, 10000.0 g and about 22.046 lb,
						// the last from dividing by 0.45359237.
						milligram.setText(String.valueOf(Double.parseDouble(edit_kilogram.getText().toString()) * 1000000));
						centigram.setText(String.valueOf(Double.parseDouble(edit_kilogram.getText().toString()) * 100000));
						gram.setText(String.valueOf(Double.parseDouble(edit_kilogram.getText().toString()) * 1000));
						kilogram.setText(edit_kilogram.getText().toString());
						pound.setText(String.valueOf(Double.parseDouble(edit_kilogram.getText().toString()) / 0.45359237));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		edit_pound.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_mass.setText("1 lb = 0.453592 kg");
				try {
					// Only the cg, g and kg results are written, so milligram and pound keep the
					// empty text left by spinner2's clearing.
					if (!edit_pound.getText().toString().equals("")) {
						// 1 lb gives 45359.237 cg, 453.59237 g and 0.45359237 kg.
						centigram.setText(String.valueOf(Double.parseDouble(edit_pound.getText().toString()) * 45359.237));
						gram.setText(String.valueOf(Double.parseDouble(edit_pound.getText().toString()) * 453.59237));
						kilogram.setText(String.valueOf(Double.parseDouble(edit_pound.getText().toString()) * 0.45359237));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Copies the shown text, even when empty, to the clipboard and confirms; the other four
		// mass results use the same handler shape.
		milligram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", milligram.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		centigram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", centigram.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		gram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", gram.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		kilogram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", kilogram.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		pound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", pound.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				if (_position == 0) {
					edit_celcius.setVisibility(View.VISIBLE);
					edit_fahrenheit.setVisibility(View.GONE);
					edit_kelvin.setVisibility(View.GONE);
					linear_celcius.setVisibility(View.GONE);
					linear_fahrenheit.setVisibility(View.VISIBLE);
					linear_kelvin.setVisibility(View.VISIBLE);
					noteview_temp.setText("1°C = 33.8°F");
					celcius.setText("");
					fahrenheit.setText("");
					kelvin.setText("");
					edit_celcius.setText("");
				}
				if (_position == 1) {
					edit_celcius.setVisibility(View.GONE);
					edit_fahrenheit.setVisibility(View.VISIBLE);
					edit_kelvin.setVisibility(View.GONE);
					linear_celcius.setVisibility(View.VISIBLE);
					linear_fahrenheit.setVisibility(View.GONE);
					linear_kelvin.setVisibility(View.VISIBLE);
					noteview_temp.setText("1°F = 255.9277 °K");
					celcius.setText("");
					fahrenheit.setText("");
					kelvin.setText("");
					edit_fahrenheit.setText("");
				}
				if (_position == 2) {
					edit_celcius.setVisibility(View.GONE);
					edit_fahrenheit.setVisibility(View.GONE);
					edit_kelvin.setVisibility(View.VISIBLE);
					linear_celcius.setVisibility(View.VISIBLE);
					linear_fahrenheit.setVisibility(View.VISIBLE);
					linear_kelvin.setVisibility(View.GONE);
					noteview_temp.setText("1°k = -272.15 °C");
					celcius.setText("");
					fahrenheit.setText("");
					kelvin.setText("");
					edit_kelvin.setText("");
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Same empty-text and parse-failure rules as the other watchers.
		edit_celcius.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_temp.setText("1°C = 33.8°F");
				try {
					if (!edit_celcius.getText().toString().equals("")) {
						// Fahrenheit is C × 1.8 + 32 and Kelvin is C + 273.15; for example 100 °C
						// yields 212.0 °F and 373.15 K.
						fahrenheit.setText(String.valueOf(Double.parseDouble(edit_celcius.getText().toString()) * 1.8 + 32));
						kelvin.setText(String.valueOf(Double.parseDouble(edit_celcius.getText().toString()) + 273.15));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		edit_fahrenheit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_temp.setText("1°F = 255.927°k");
				try {
					if (!edit_fahrenheit.getText().toString().equals("")) {
						// Celsius is (F − 32) / 1.8. Kelvin multiplies (F + 459.67) by 0.5555555,
						// a seven-digit form of 5/9, so 212 °F yields 100.0 °C and about 373.14996
						// K, and 1 °F yields about 255.9277 K.
						celcius.setText(String.valueOf((Double.parseDouble(edit_fahrenheit.getText().toString()) - 32) / 1.8));
						kelvin.setText(String.valueOf((Double.parseDouble(edit_fahrenheit.getText().toString()) + 459.67) * 0.5555555));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		edit_kelvin.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				noteview_temp.setText("1°k = -272.15°C");
				try {
					if (!edit_kelvin.getText().toString().equals("")) {
						// Celsius is K − 273.15 and Fahrenheit is K × 1.8 − 459.67; for example 0
						// K yields −273.15 °C and −459.67 °F.
						celcius.setText(String.valueOf(Double.parseDouble(edit_kelvin.getText().toString()) + -273.15));
						fahrenheit.setText(String.valueOf(Double.parseDouble(edit_kelvin.getText().toString()) * 1.8 + -459.67));
					}
				} catch(Exception e) { };
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Copies the shown text to the clipboard and confirms; the Fahrenheit and Kelvin results
		// use the same handler shape.
		celcius.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", celcius.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		fahrenheit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", fahrenheit.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
		
		kelvin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", kelvin.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "copied");
			}
		});
	}
	
	/**
	 * Colors the navigation bar, shows the length panel, fills and attaches the three spinners,
	 * then styles the top bar, labels, panels and three containers, and finally hides linear3.
	 * Everything runs in one try block, so an Exception at any step skips all later steps and only
	 * shows a short message; a failure inside _length, for example, leaves the mass and
	 * temperature spinners without adapters.
	 */
	private void initializeLogic() {
		try 
		{
			getWindow().setNavigationBarColor(Color.parseColor("#00ACC1"));
			
			// _ui picks the panel shown first. The three data methods each append rows to their
			// list and attach a new adapter, so calling them a second time would duplicate every
			// spinner row.
			_ui();
			_length();
			_mass();
			_temperature();
			// The top bar gets a three-stop vertical gradient wrapped in a RippleDrawable. The
			// color state list has a single empty state set, which matches every state, so the
			// ripple is #E0E0E0 whatever the state. getDip turns the 16 dp elevation into pixels
			// for the current display.
			GradientDrawable gg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					Color.parseColor("#80DEEA"),
					Color.parseColor("#FFFFFF"),
					Color.parseColor("#607D8B")}); linear_topbar.setElevation(getDip(16)); RippleDrawable pressedButon = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg, null); linear_topbar.setBackground(pressedButon);
			// The four menu labels get the same teal-to-grey gradient, ripple and 16 dp elevation,
			// each with its own GradientDrawable and RippleDrawable objects.
			GradientDrawable gg1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#607D8B")}); menu_length.setElevation(getDip(16)); RippleDrawable pressedButon1 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg1, null); menu_length.setBackground(pressedButon1);
			GradientDrawable gg2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#607D8B")}); menu_mass.setElevation(getDip(16)); RippleDrawable pressedButon2 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg2, null); menu_mass.setBackground(pressedButon2);
			GradientDrawable gg3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#607D8B")}); menu_temp.setElevation(getDip(16)); RippleDrawable pressedButon3 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg3, null); menu_temp.setBackground(pressedButon3);
			GradientDrawable gg4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#607D8B")}); menu_more.setElevation(getDip(16)); RippleDrawable pressedButon4 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg4, null); menu_more.setBackground(pressedButon4);
			// Sets only the three panel backgrounds; running it here, between the label styling
			// and the container styling, means an exception in it would also skip those containers
			// and the linear3 hiding.
			_backgroundColor();
			// linear12, linear17 and linear28 each get a bottom-to-top gradient with a 51 dp
			// corner radius, a ripple and 5 dp elevation.
			GradientDrawable gg5 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#B2EBF2")}); gg5.setCornerRadius(getDip(51)); linear12.setElevation(getDip(5)); RippleDrawable pressedButon5 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg5, null); linear12.setBackground(pressedButon5);
			GradientDrawable gg6 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#B2EBF2")}); gg6.setCornerRadius(getDip(51)); linear17.setElevation(getDip(5)); RippleDrawable pressedButon6 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg6, null); linear17.setBackground(pressedButon6);
			GradientDrawable gg7 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
					Color.parseColor("#006064"),
					Color.parseColor("#006064"),
					Color.parseColor("#B2EBF2")}); gg7.setCornerRadius(getDip(51)); linear28.setElevation(getDip(5)); RippleDrawable pressedButon7 = new RippleDrawable(new ColorStateList(new int[][]{new int[] {}}, new int[]{Color.parseColor("#E0E0E0")}), gg7, null); linear28.setBackground(pressedButon7);
			// Runs only if every earlier step succeeded; otherwise linear3 keeps the visibility
			// set in the layout.
			linear3.setVisibility(View.GONE);
			
		}
		catch(Exception e) 
		{
			// Any Exception from the styling steps ends here with only a short message; nothing is
			// retried.
			SketchwareUtil.showMessage(getApplicationContext(), "Udate Your Android version");
		} 
	}
	
	///Length  
	
	public void _length() {
		// Hides listview1, builds six rows each holding a "symbol" and a "lebel" entry read by
		// Listview1Adapter.getView, and attaches the adapter. The order of the rows defines what
		// every spinner1 position means in the listeners and the note array above.
		listview1.setVisibility(View.GONE);
		map = new HashMap<>();
		map.put("symbol", "\uD83D\uDCCF");
		map.put("lebel", "Nanometres");
		maplist.add(map);
		
		map = new HashMap<>();
		map.put("symbol", "\uD83D\uDD3A");
		map.put("lebel", "Millimeters");
		maplist.add(map);
		
		map = new HashMap<>();
		map.put("symbol", "\uD83C\uDFCB");
		map.put("lebel", "Centimetres");
		maplist.add(map);
		
		map = new HashMap<>();
		map.put("symbol", "\uD83D\uDD51");
		map.put("lebel", "Metres");
		maplist.add(map);
		
		map = new HashMap<>();
		map.put("symbol", "\uD83D\uDD33");
		map.put("lebel", "Kilometres");
		maplist.add(map);
		
		map = new HashMap<>();
		map.put("symbol", "\uD83D\uDD3A");
		map.put("lebel", "miles");
		maplist.add(map);
		
		// The adapter receives maplist itself, so later appends to maplist also reach the spinner.
		spinner1.setAdapter(new Listview1Adapter(maplist));
		// Starting visibility shows the millimetre input; once spinner1 reports a selection, its
		// listener replaces this with the input for that position.
		nanometre.setVisibility(View.GONE);
		millimeter.setVisibility(View.VISIBLE);
		centimetre.setVisibility(View.GONE);
		metre.setVisibility(View.GONE);
		kilometre.setVisibility(View.GONE);
		miles.setVisibility(View.GONE);
	}
	
	/// Mass 
	public void _mass() {
		// list_mass holds the mass units for spinner2, in the order its positions expect:
		// milligram, centigram, gram, kilogram, pound.
		listview2.setVisibility(View.GONE);
		map_mass = new HashMap<>();
		map_mass.put("symbol", "\uD83D\uDCCF");
		map_mass.put("lebel", "Milligram");
		list_mass.add(map_mass);
		
		map_mass = new HashMap<>();
		map_mass.put("symbol", "\uD83C\uDFCB");
		map_mass.put("lebel", "Centigram");
		list_mass.add(map_mass);
		
		map_mass = new HashMap<>();
		map_mass.put("symbol", "\uD83D\uDD3A");
		map_mass.put("lebel", "Gram");
		list_mass.add(map_mass);
		
		map_mass = new HashMap<>();
		map_mass.put("symbol", "\uD83C\uDFCB");
		map_mass.put("lebel", "Kilogram");
		list_mass.add(map_mass);
		
		map_mass = new HashMap<>();
		map_mass.put("symbol", "\uD83D\uDCA0");
		map_mass.put("lebel", "pound");
		list_mass.add(map_mass);
		
		// Attaches the adapter, then shows only the milligram input, the unit at position 0.
		spinner2.setAdapter(new Listview2Adapter(list_mass));
		edit_milligram.setVisibility(View.VISIBLE);
		edit_centigram.setVisibility(View.GONE);
		edit_gram.setVisibility(View.GONE);
		edit_kilogram.setVisibility(View.GONE);
		edit_pound.setVisibility(View.GONE);
	}
	
	///Temperature  
	public void _temperature() {
		// Hides listview3 and builds the three temperature rows in the order spinner3's listener
		// expects: Celsius, Fahrenheit, Kelvin.
		listview3.setVisibility(View.GONE);
		map_temp = new HashMap<>();
		map_temp.put("symbol", "\uD83D\uDCCF");
		map_temp.put("lebel", "Celcius ");
		list_temp.add(map_temp);
		
		map_temp = new HashMap<>();
		map_temp.put("symbol", "\uD83D\uDD3A");
		map_temp.put("lebel", "Fahrenheit");
		list_temp.add(map_temp);
		
		map_temp = new HashMap<>();
		map_temp.put("symbol", "\uD83C\uDFCB");
		map_temp.put("lebel", "Kelvin");
		list_temp.add(map_temp);
		
		// Shows only the Celsius input, the unit at position 0.
		spinner3.setAdapter(new Listview3Adapter(list_temp));
		edit_celcius.setVisibility(View.VISIBLE);
		edit_fahrenheit.setVisibility(View.GONE);
		edit_kelvin.setVisibility(View.GONE);
	}
	
	
	/**
	 * Shows only the length panel, the same visibility a menu_length click sets, but leaves the
	 * label colors and the note untouched.
	 */
	public void _ui() {
		linear_length.setVisibility(View.VISIBLE);
		linear_mass.setVisibility(View.GONE);
		linear_temp.setVisibility(View.GONE);
	}
	
	
	/**
	 * Serves spinner1's rows from the list passed in, kept by reference rather than copied, so
	 * getCount and getView always read that list's current contents.
	 */
	public class Listview1Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The item id is simply the position.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Reuses the recycled row view when one is offered and inflates unit_spinner only when
			// none is; the row is inflated without a parent.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.unit_spinner, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// Each row map must hold non-null "symbol" and "lebel" entries; a missing key makes
			// get return null, and the toString call then throws.
			textview1.setText(_data.get(_position).get("symbol").toString());
			textview2.setText(_data.get(_position).get("lebel").toString());
			
			return _view;
		}
	}
	
	/**
	 * Same adapter as Listview1Adapter, used for spinner2 over list_mass.
	 */
	public class Listview2Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.unit_spinner, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// Same row requirement: both keys must be present and non-null.
			textview1.setText(_data.get(_position).get("symbol").toString());
			textview2.setText(_data.get(_position).get("lebel").toString());
			
			return _view;
		}
	}
	
	/**
	 * Same adapter again, used for spinner3 over list_temp.
	 */
	public class Listview3Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.unit_spinner, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// Same row requirement: both keys must be present and non-null.
			textview1.setText(_data.get(_position).get("symbol").toString());
			textview2.setText(_data.get(_position).get("lebel").toString());
			
			return _view;
		}
	}
	
	/**
	 * Gives a view a flat background of one color with rounded corners, plus elevation. _radius
	 * and _elevation are truncated to int and used as raw pixels, not dp. _colorBg goes through
	 * Color.parseColor, so it must be a form that method accepts, such as "#006064". When _estate
	 * is true, a touch listener also adds a press animation.
	 */
	public void _CardStyle(final View _view, final double _elevation, final double _radius, final String _colorBg, final boolean _estate) {
		GradientDrawable gradientDrawable = new GradientDrawable(); 
		gradientDrawable.setColor(Color.parseColor(_colorBg)); 
		gradientDrawable.setCornerRadius((int)_radius); 
		_view.setBackground(gradientDrawable); 
		// Elevation is only set from API level 21 up; the background is set on every version.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { 
			_view.setElevation((int)_elevation);
			} 
		if (_estate) { 
			_view.setOnTouchListener(new View.OnTouchListener() { 
					@Override 
					public boolean onTouch(View v, MotionEvent event) { 
						// Only ACTION_DOWN and ACTION_UP animate; other actions leave the scale
						// where it is.
						switch (event.getAction()) { 
							case MotionEvent.ACTION_DOWN: { 
								// Two separate animators scale X and Y together to 90% over 100
								// ms. With a single value given, ObjectAnimator starts from the
								// property's current value, so a release during the shrink grows
								// back from wherever the shrink had reached.
								ObjectAnimator animator = new ObjectAnimator();
								animator.setTarget(_view);
								animator.setPropertyName("scaleX");
								animator.setFloatValues(0.9f);
								animator.setDuration(100);
								animator.start();
								ObjectAnimator animator2 = new ObjectAnimator();
								animator2.setTarget(_view);
								animator2.setPropertyName("scaleY");
								animator2.setFloatValues(0.9f);
								animator2.setDuration(100);
								animator2.start();
								break;
							} 
							case MotionEvent.ACTION_UP: { 
								// Release returns both axes to full size over the same 100 ms.
								ObjectAnimator animator = new ObjectAnimator();
								animator.setTarget(_view);
								animator.setPropertyName("scaleX");
								animator.setFloatValues(1.0f);
								animator.setDuration(100);
								animator.start();
								ObjectAnimator animator2 = new ObjectAnimator();
								animator2.setTarget(_view);
								animator2.setPropertyName("scaleY");
								animator2.setFloatValues(1.0f);
								animator2.setDuration(100);
								animator2.start();
								break;
							}
						} 
						// Returning false leaves the event unconsumed, so the view's own click and
						// press handling still runs after the animation starts.
						return false; 
					}
				}
			); 
		}
	}
	
	
	/**
	 * Gives the three panels two-color gradients in different directions (length bottom-left to
	 * top-right, mass top-right to bottom-left, temperature bottom to top), each with 5 dp
	 * elevation.
	 */
	public void _backgroundColor() {
		GradientDrawable x1 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] {
				Color.parseColor("#006064"),
				Color.parseColor("#B2EBF2")}); linear_length.setElevation(getDip(5)); linear_length.setBackground(x1);
		GradientDrawable x2 = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[] {
				Color.parseColor("#006064"),
				Color.parseColor("#B2EBF2")}); linear_mass.setElevation(getDip(5)); linear_mass.setBackground(x2);
		GradientDrawable x3 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
				Color.parseColor("#006064"),
				Color.parseColor("#B2EBF2")}); linear_temp.setElevation(getDip(5)); linear_temp.setBackground(x3);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast with the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the two-element array with x at index 0 and y at index 1,
		// relative to the window, not the screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning the y value.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for 3 and 5, nextInt(3) gives 0 to 2, and adding 3 gives 3 to
		// 5. If _max is below _min, or the span overflows int, the bound is not positive and
		// nextInt throws IllegalArgumentException. A new Random is created on every call.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array stores a position even after it is unchecked, with value false, so the
		// loop keeps only the true entries. Keys come out in ascending order and are returned as
		// doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the display density; for example 16 dp is 32.0 px at density
		// 2.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels from the current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height in pixels from the current display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
