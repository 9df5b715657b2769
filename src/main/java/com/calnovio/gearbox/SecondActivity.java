/*
 * Runs the app's main screen: a drawer menu, a three-tab bottom bar, a timed image slider,
 * category buttons and a fourteen-row video list, each leading to other activities, dialogs or web
 * pages. onCreate binds views and listeners in initialize, then initializeLogic styles views,
 * starts the slider, reads saved preferences and writes the SDK level into the hidden api view
 * that most navigation clicks parse first. A Realtime Database node named version is read once and
 * watched for children, and its first child's v value is compared numerically with the installed
 * versionName. One Timer drives the slider and the back-press reset.
 */
package com.calnovio.gearbox;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds all screen state in fields. The view fields are filled once by initialize and read by
 * every later method, so nothing here may run before onCreate has called initialize.
 */
public class SecondActivity extends AppCompatActivity {
	
	/**
	 * Shared by _slide and _DoubleClickToExit. Both schedule tasks on this single timer thread,
	 * and onDestroy cancels it, which stops the slider and drops any pending exit reset.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private LinearLayout linear1;
	private LinearLayout main_page;
	private LinearLayout bottom_nevigation_bar;
	private ImageView imageview24;
	private TextView textview1;
	private CircleImageView circleimageview1;
	private LinearLayout linear_home;
	private LinearLayout linear_dashboard;
	private LinearLayout linear_settings;
	private LinearLayout linear_data;
	private LinearLayout linear3;
	private TextView textview3;
	private ImageView imageview1;
	private LinearLayout linear4;
	private TextView textview4;
	private HorizontalScrollView hscroll1;
	private TextView textview5;
	private LinearLayout btngrid;
	private LinearLayout linear46;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear42;
	private LinearLayout linear40;
	private LinearLayout linear16;
	private ImageView imageview5;
	private LinearLayout linear44;
	private TextView textview25;
	private TextView textview26;
	private ImageView imageview23;
	private TextView textview27;
	private ImageView imageview22;
	private TextView textview23;
	private ImageView imageview4;
	private TextView textview7;
	private ScrollView vscroll2;
	private LinearLayout linear47;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private TextView button1;
	private TextView button2;
	private TextView button3;
	private TextView button4;
	private TextView button5;
	private TextView button6;
	private TextView button7;
	private TextView button8;
	private TextView textview268;
	private TextView textview28;
	private ImageView imageview25;
	private ListView listview1;
	private TextView textview8;
	private TextView jobact;
	private TextView url;
	private TextView api;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear51;
	private ImageView imageview26;
	private TextView textview265;
	private ImageView imageview27;
	private TextView textview266;
	private ImageView imageview28;
	private TextView textview267;
	private TimerTask slide_task;
	private TimerTask exit_reset;
	/**
	 * Points at the version node. initialize attaches the child listener to it, initializeLogic
	 * seeds it when it is empty, and the update check writes the installed version back under its
	 * app child.
	 */
	private DatabaseReference Ver = _firebase.getReference("version");
	private ChildEventListener _Ver_child_listener;
	private OnCompleteListener fcm_onCompleteListener;
	private AlertDialog.Builder d;
	private SharedPreferences sp;
	
	private LinearLayout _drawer_back;
	private LinearLayout _drawer_container;
	private LinearLayout _drawer_detail_cont;
	private LinearLayout _drawer_linear8;
	private ScrollView _drawer_scroll;
	private LinearLayout _drawer_linear23;
	private LinearLayout _drawer_linear1;
	private ImageView _drawer_imageview18;
	private LinearLayout _drawer_linear12;
	private TextView _drawer_textview2;
	private LinearLayout _drawer_a;
	private LinearLayout _drawer_b;
	private TextView _drawer_textview14;
	private LinearLayout _drawer_c;
	private LinearLayout _drawer_linear13;
	private TextView _drawer_textview6;
	private LinearLayout _drawer_d;
	private LinearLayout _drawer_e;
	private LinearLayout _drawer_f;
	private LinearLayout _drawer_linear18;
	private TextView _drawer_textview10;
	private LinearLayout _drawer_g;
	private LinearLayout _drawer_h;
	private LinearLayout _drawer_linear21;
	private LinearLayout _drawer_i;
	private LinearLayout _drawer_logout;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview7;
	private TextView _drawer_textview4;
	private ImageView _drawer_imageview12;
	private TextView _drawer_textview9;
	private ImageView _drawer_imageview10;
	private TextView _drawer_textview7;
	private ImageView _drawer_imageview11;
	private TextView _drawer_textview8;
	private ImageView _drawer_imageview20;
	private TextView _drawer_textview15;
	private ImageView _drawer_imageview13;
	private TextView _drawer_textview11;
	private ImageView _drawer_imageview14;
	private TextView _drawer_textview12;
	private ImageView _drawer_imageview19;
	private TextView _drawer_textview13;
	private ImageView _drawer_imageview21;
	private TextView _drawer_textview16;
	private LinearLayout _drawer_exit;
	private ImageView _drawer_image_exit;
	
	/**
	 * Slider step counter. It only holds whole numbers from 0 to 6, so the exact == tests in
	 * _slide stay reliable even though the type is double.
	 */
	private double count = 0;
	/**
	 * Back-press counter for _DoubleClickToExit. It is set back to 0 by the timer task about one
	 * second after the first press.
	 */
	private double exit = 0;
	private String package_name = "";
	/**
	 * Filled from the package manager in initializeLogic. It stays empty if that lookup fails, and
	 * the update check parses it as a number.
	 */
	private String your_version = "";
	/**
	 * Holds the v value of the first child read from the version node, replaced on every
	 * comparison.
	 */
	private String latest_version = "";
	private HashMap<String, Object> map = new HashMap<>();
	private String api_level = "";
	
	/**
	 * Row titles for listview1. Index n here pairs with index n in image_list and with branch n of
	 * the list click handler, so all three must stay in the same order and length.
	 */
	private ArrayList<HashMap<String, Object>> video_sub = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> version_list = new ArrayList<>();
	/**
	 * One Intent reused by many handlers. Fields a handler sets, such as the class, action or
	 * data, stay on the object for the next handler that starts it.
	 */
	private Intent i = new Intent();
	private Intent ivideolist = new Intent();
	private Intent is = new Intent();
	private Intent ia = new Intent();
	private Intent fb = new Intent();
	private Intent i_privacy = new Intent();
	private Intent it = new Intent();
	private Intent u = new Intent();
	
	/**
	 * Drawable ids for the list rows, read by position in Listview1Adapter.getView alongside
	 * video_sub.
	 */
	private ArrayList<Integer> image_list = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because every findViewById there searches this
		// content view.
		setContentView(R.layout.second);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		
		// Runs after initialize, since it styles and fills views that only exist in fields once
		// initialize has bound them.
		initializeLogic();
	}
	
	/**
	 * Binds every view to a field, then attaches click handlers and the database child listener.
	 * No handler runs during this call; each only acts on later user or database events.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The navigation icon reuses onBackPressed, so tapping it goes through the same home-tab,
		// drawer-close and double-press-to-exit steps as the system back button.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		_drawer = findViewById(R.id._drawer);
		// Both description strings are app_name. The toggle is synced right away so its icon
		// matches the drawer's current open or closed state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(SecondActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// Drawer rows are looked up inside this view rather than the whole window, because the
		// drawer layout reuses ids such as linear8, textview3 and textview7 that also exist on the
		// main layout.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		
		linear1 = findViewById(R.id.linear1);
		main_page = findViewById(R.id.main_page);
		bottom_nevigation_bar = findViewById(R.id.bottom_nevigation_bar);
		imageview24 = findViewById(R.id.imageview24);
		textview1 = findViewById(R.id.textview1);
		circleimageview1 = findViewById(R.id.circleimageview1);
		linear_home = findViewById(R.id.linear_home);
		linear_dashboard = findViewById(R.id.linear_dashboard);
		linear_settings = findViewById(R.id.linear_settings);
		linear_data = findViewById(R.id.linear_data);
		linear3 = findViewById(R.id.linear3);
		textview3 = findViewById(R.id.textview3);
		imageview1 = findViewById(R.id.imageview1);
		linear4 = findViewById(R.id.linear4);
		textview4 = findViewById(R.id.textview4);
		hscroll1 = findViewById(R.id.hscroll1);
		textview5 = findViewById(R.id.textview5);
		btngrid = findViewById(R.id.btngrid);
		linear46 = findViewById(R.id.linear46);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		linear42 = findViewById(R.id.linear42);
		linear40 = findViewById(R.id.linear40);
		linear16 = findViewById(R.id.linear16);
		imageview5 = findViewById(R.id.imageview5);
		linear44 = findViewById(R.id.linear44);
		textview25 = findViewById(R.id.textview25);
		textview26 = findViewById(R.id.textview26);
		imageview23 = findViewById(R.id.imageview23);
		textview27 = findViewById(R.id.textview27);
		imageview22 = findViewById(R.id.imageview22);
		textview23 = findViewById(R.id.textview23);
		imageview4 = findViewById(R.id.imageview4);
		textview7 = findViewById(R.id.textview7);
		vscroll2 = findViewById(R.id.vscroll2);
		linear47 = findViewById(R.id.linear47);
		linear12 = findViewById(R.id.linear12);
		linear13 = findViewById(R.id.linear13);
		linear14 = findViewById(R.id.linear14);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		button4 = findViewById(R.id.button4);
		button5 = findViewById(R.id.button5);
		button6 = findViewById(R.id.button6);
		button7 = findViewById(R.id.button7);
		button8 = findViewById(R.id.button8);
		textview268 = findViewById(R.id.textview268);
		textview28 = findViewById(R.id.textview28);
		imageview25 = findViewById(R.id.imageview25);
		listview1 = findViewById(R.id.listview1);
		textview8 = findViewById(R.id.textview8);
		jobact = findViewById(R.id.jobact);
		url = findViewById(R.id.url);
		api = findViewById(R.id.api);
		linear49 = findViewById(R.id.linear49);
		linear50 = findViewById(R.id.linear50);
		linear51 = findViewById(R.id.linear51);
		imageview26 = findViewById(R.id.imageview26);
		textview265 = findViewById(R.id.textview265);
		imageview27 = findViewById(R.id.imageview27);
		textview266 = findViewById(R.id.textview266);
		imageview28 = findViewById(R.id.imageview28);
		textview267 = findViewById(R.id.textview267);
		
		_drawer_back = _nav_view.findViewById(R.id.back);
		_drawer_container = _nav_view.findViewById(R.id.container);
		_drawer_detail_cont = _nav_view.findViewById(R.id.detail_cont);
		_drawer_linear8 = _nav_view.findViewById(R.id.linear8);
		_drawer_scroll = _nav_view.findViewById(R.id.scroll);
		_drawer_linear23 = _nav_view.findViewById(R.id.linear23);
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_imageview18 = _nav_view.findViewById(R.id.imageview18);
		_drawer_linear12 = _nav_view.findViewById(R.id.linear12);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_a = _nav_view.findViewById(R.id.a);
		_drawer_b = _nav_view.findViewById(R.id.b);
		_drawer_textview14 = _nav_view.findViewById(R.id.textview14);
		_drawer_c = _nav_view.findViewById(R.id.c);
		_drawer_linear13 = _nav_view.findViewById(R.id.linear13);
		_drawer_textview6 = _nav_view.findViewById(R.id.textview6);
		_drawer_d = _nav_view.findViewById(R.id.d);
		_drawer_e = _nav_view.findViewById(R.id.e);
		_drawer_f = _nav_view.findViewById(R.id.f);
		_drawer_linear18 = _nav_view.findViewById(R.id.linear18);
		_drawer_textview10 = _nav_view.findViewById(R.id.textview10);
		_drawer_g = _nav_view.findViewById(R.id.g);
		_drawer_h = _nav_view.findViewById(R.id.h);
		_drawer_linear21 = _nav_view.findViewById(R.id.linear21);
		_drawer_i = _nav_view.findViewById(R.id.i);
		_drawer_logout = _nav_view.findViewById(R.id.logout);
		_drawer_imageview6 = _nav_view.findViewById(R.id.imageview6);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_imageview7 = _nav_view.findViewById(R.id.imageview7);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		_drawer_imageview12 = _nav_view.findViewById(R.id.imageview12);
		_drawer_textview9 = _nav_view.findViewById(R.id.textview9);
		_drawer_imageview10 = _nav_view.findViewById(R.id.imageview10);
		_drawer_textview7 = _nav_view.findViewById(R.id.textview7);
		_drawer_imageview11 = _nav_view.findViewById(R.id.imageview11);
		_drawer_textview8 = _nav_view.findViewById(R.id.textview8);
		_drawer_imageview20 = _nav_view.findViewById(R.id.imageview20);
		_drawer_textview15 = _nav_view.findViewById(R.id.textview15);
		_drawer_imageview13 = _nav_view.findViewById(R.id.imageview13);
		_drawer_textview11 = _nav_view.findViewById(R.id.textview11);
		_drawer_imageview14 = _nav_view.findViewById(R.id.imageview14);
		_drawer_textview12 = _nav_view.findViewById(R.id.textview12);
		_drawer_imageview19 = _nav_view.findViewById(R.id.imageview19);
		_drawer_textview13 = _nav_view.findViewById(R.id.textview13);
		_drawer_imageview21 = _nav_view.findViewById(R.id.imageview21);
		_drawer_textview16 = _nav_view.findViewById(R.id.textview16);
		_drawer_exit = _nav_view.findViewById(R.id.exit);
		_drawer_image_exit = _nav_view.findViewById(R.id.image_exit);
		d = new AlertDialog.Builder(this);
		// Private preferences file read in initializeLogic for the job and url keys.
		sp = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		
		// Opens the drawer from the start edge. initializeLogic hides the action bar, so this
		// image and an edge swipe are the ways into the drawer.
		imageview24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(Gravity.START);
			}
		});
		
		// Shows the pupup layout in a plain dialog. It closes only through the dialog's own back
		// or outside-touch handling, since nothing inside it is wired here.
		circleimageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AlertDialog dialog = new AlertDialog.Builder(SecondActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.pupup,null);
				dialog.setView(inflate);
				dialog.show();
			}
		});
		
		// Opens AddActivity with no SDK check, unlike most other entries on this screen.
		linear46.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), AddActivity.class);
				startActivity(i);
			}
		});
		
		// Gate shared by most category entries. The SDK text in the api view is parsed and
		// compared with VERSION_CODES.N, 24: on API 30, 30 > 24 opens the screen, while on API 24
		// the warning dialog appears. The api text must parse as a plain number, which holds
		// because it comes from the system SDK value.
		linear42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), RecentAddedActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					// The button is found inside the inflated warning view, not the activity, and
					// its listener captures the final dialog so it can dismiss it before opening
					// the store listing.
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Same gate and warning dialog as the previous entry, leading to UnitActivity.
		linear40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), UnitActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Shows the custom_update layout with a fixed title. Its second button dismisses the
		// dialog and opens a store listing through the shared is Intent.
		linear16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final AlertDialog dialog2 = new AlertDialog.Builder(SecondActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.custom_update,null);
				dialog2.setView(inflate);
				dialog2.setTitle("Great News!");
				Button b = inflate.findViewById(R.id.button2);
				b.setOnClickListener(new View.OnClickListener(){
					@Override public void onClick(View v){
						dialog2.dismiss();
						is.setAction(Intent.ACTION_VIEW);
						is.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
						startActivity(is);
					}
				});
				dialog2.show();
			}
		});
		
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Starts a circular reveal on the tapped image itself before the about dialog
				// appears, so the image animates behind the dialog.
				_circularTransition(imageview5);
				final AlertDialog dialog2 = new AlertDialog.Builder(SecondActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.about_us,null);
				dialog2.setView(inflate);
				Button b = inflate.findViewById(R.id.button2);
				// Dismisses first, then hands a mailto URI to ACTION_VIEW so the device's mail
				// handler opens a message to the contact address.
				b.setOnClickListener(new View.OnClickListener(){
					@Override public void onClick(View v){
						dialog2.dismiss();
						ia.setAction(Intent.ACTION_VIEW);
						ia.setData(Uri.parse("mailto:".concat("contact@mailbox.example")));
						startActivity(ia);
					}
				});
				dialog2.show();
			}
		});
		
		// Same gate as above, leading to StudyActivity; each category button differs only in the
		// target class.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), StudyActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Opens AdmissionActivity with no SDK check.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), AdmissionActivity.class);
				startActivity(i);
			}
		});
		
		// Opens a fixed job-search page in a Custom Tab. Any exception thrown while building or
		// launching the tab lands in the outer catch, which shows a message instead of crashing.
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try{
					// Teal toolbar with the page title shown. The same builder settings are
					// repeated where initializeLogic opens the saved job URL.
					CustomTabsIntent.Builder _builder = new CustomTabsIntent.Builder();
					_builder.setToolbarColor(0xFF009688);
					_builder.setShowTitle(true);
					CustomTabsIntent _intent = _builder.build();
					
					// setPackage pins the tab to one browser package; the nested catches try two
					// further package names only if this call itself throws.
					try { 
						
						_intent.intent.setPackage("com.android.chrome");
						
					} catch (Exception e) { 
						
						try { 
							
							
							_intent.intent.setPackage("com.chrome.beta");
							
						} catch (Exception e1) { 
							
							
							_intent.intent.setPackage("com.chrome.dev");
							
						} 
						
					}
					_intent.launchUrl(SecondActivity.this, Uri.parse("https://www.careerjet.com.bd/search/jobs?s=mechanical&l=Bangladesh"));
				}catch (Exception e){
					SketchwareUtil.showMessage(getApplicationContext(), "Udate Your Android version");
				}
			}
		});
		
		// Same SDK gate, leading to ExamActivity.
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), ExamActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Same SDK gate, leading to InterviewActivity.
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), InterviewActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Same SDK gate, leading to WorkpaleActivity.
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), WorkpaleActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Same SDK gate, leading to OthersActivity.
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), OthersActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Same SDK gate, leading to QuickjobActivity.
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), QuickjobActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Maps the tapped row position straight to a target activity. Positions 0 to 13 match the
		// fourteen rows built by _videolist; any other position matches no branch and the click
		// does nothing. Each test is separate, but only one can match a given position.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _param3, long _param4) {
				if (_param3 == 0) {
					ivideolist.setClass(getApplicationContext(), MtvidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 1) {
					ivideolist.setClass(getApplicationContext(), EhsVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 2) {
					ivideolist.setClass(getApplicationContext(), MtToolsActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 3) {
					ivideolist.setClass(getApplicationContext(), FoundryVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 4) {
					ivideolist.setClass(getApplicationContext(), McShopVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 5) {
					ivideolist.setClass(getApplicationContext(), MechanicsVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 6) {
					ivideolist.setClass(getApplicationContext(), StmVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 7) {
					ivideolist.setClass(getApplicationContext(), ThermoVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 8) {
					ivideolist.setClass(getApplicationContext(), EngineVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 9) {
					ivideolist.setClass(getApplicationContext(), WeldingVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 10) {
					ivideolist.setClass(getApplicationContext(), McDesignVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 11) {
					ivideolist.setClass(getApplicationContext(), FluidVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 12) {
					ivideolist.setClass(getApplicationContext(), DrawingVidActivity.class);
					startActivity(ivideolist);
				}
				if (_param3 == 13) {
					ivideolist.setClass(getApplicationContext(), SoftwareActivity.class);
					startActivity(ivideolist);
				}
			}
		});
		
		// Home tab of the bottom bar. The active tab gets a green tint and 14sp green text while
		// the other two get a pale tint and 12sp black text, and then _home shows the home panel.
		// onStart applies exactly this styling.
		linear49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview26.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
				imageview27.setColorFilter(0xFFE8F5E9, PorterDuff.Mode.MULTIPLY);
				imageview28.setColorFilter(0xFFE8F5E9, PorterDuff.Mode.MULTIPLY);
				textview265.setTextColor(0xFF00E676);
				textview265.setTextSize(14);
				textview266.setTextColor(0xFF000000);
				textview266.setTextSize(12);
				textview267.setTextColor(0xFF000000);
				textview267.setTextSize(12);
				_home();
			}
		});
		
		// The middle tab does not switch panels here. It passes the same SDK gate as the category
		// buttons and then opens VideocatActivity.
		linear50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Double.parseDouble(api.getText().toString()) > Build.VERSION_CODES.N) {
					i.setClass(getApplicationContext(), VideocatActivity.class);
					startActivity(i);
				} else {
					final AlertDialog dialog4 = new AlertDialog.Builder(SecondActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.api_warning,null);
					dialog4.setView(inflate);
					Button b = inflate.findViewById(R.id.button1);
					b.setOnClickListener(new View.OnClickListener(){
						@Override public void onClick(View v){
							dialog4.dismiss();
							ia.setAction(Intent.ACTION_VIEW);
							ia.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
							startActivity(ia);
						}
					});
					dialog4.show();
				}
			}
		});
		
		// Settings tab: mirrors the home tab styling with the third icon and label highlighted,
		// then shows the settings panel.
		linear51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				imageview26.setColorFilter(0xFFE8F5E9, PorterDuff.Mode.MULTIPLY);
				imageview27.setColorFilter(0xFFE8F5E9, PorterDuff.Mode.MULTIPLY);
				imageview28.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
				textview265.setTextColor(0xFF000000);
				textview265.setTextSize(12);
				textview266.setTextColor(0xFF000000);
				textview266.setTextSize(12);
				textview267.setTextColor(0xFF00E676);
				textview267.setTextSize(14);
				_settings();
			}
		});
		
		// onChildAdded fires once for every child already under version when the listener
		// attaches, and again for each new child. Each call starts its own full read of the node,
		// so two existing children mean two reads and two comparisons.
		_Ver_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				// Reads the whole version node once instead of using the single child delivered
				// above, so the comparison always uses the node's first child.
				Ver.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Rebuilt on each read. Every child is decoded as a map; if decoding
						// throws, the stack trace is printed and the list keeps the children
						// gathered before the failure.
						version_list = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								version_list.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Compare the stored version with the installed one
						latest_version = version_list.get(0).get("v").toString();
						// Both sides are parsed as doubles. With v at 2.1 and the installed
						// version 2.0, the remote value is higher and the update dialog opens;
						// with 2.0 and 2.1 the installed value is written back; when they are
						// equal a message shows instead.
						if (Double.parseDouble(latest_version) > Double.parseDouble(your_version)) {
							final AlertDialog custom_dialog = new AlertDialog.Builder(SecondActivity.this).create();
							View customDialog = getLayoutInflater().inflate(R.layout.update,null);
							custom_dialog.setView(customDialog);
							// A transparent window background lets the update layout's own shape
							// show instead of the default dialog frame.
							custom_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							final TextView textview3 = customDialog.findViewById(R.id.textview3);
							final TextView textview4 = customDialog.findViewById(R.id.textview4);
							// Not cancelable, so back and outside touches are ignored and only the
							// two text views inside the layout act on it.
							custom_dialog.setCancelable(false);
							custom_dialog.show();
							// Opens the store listing and leaves the dialog showing. The shared
							// Intent i is reused here with an action and data added.
							textview3.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									SketchwareUtil.showMessage(getApplicationContext(), "Opening...");
									i.setAction(Intent.ACTION_VIEW);
									i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.gearbox"));
									startActivity(i);
								}
							});
							textview4.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									// finish only schedules the activity's teardown, so the
									// message and the dismiss after it still run in this click.
									finish();
									SketchwareUtil.showMessage(getApplicationContext(), "Opss,you just missed our Latest Version !");
									custom_dialog.dismiss();
								}
							});
						}
						else {
							if (Double.parseDouble(your_version) > Double.parseDouble(latest_version)) {
								// Writes the installed version to version/app/v, so the stored
								// value rises to match the newest installed build. That write
								// changes a child, which arrives in onChildChanged rather than
								// onChildAdded.
								Ver.child("app").child("v").setValue(your_version);
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "You are update.");
							}
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Registered once here and removed in onDestroy with the same listener object.
		Ver.addChildEventListener(_Ver_child_listener);
		
		// Opens this app's own store listing through the shared u Intent.
		_drawer_a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				u.setAction(Intent.ACTION_VIEW);
				u.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.gearbox"));
				startActivity(u);
			}
		});
		
		_drawer_b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Not available now!");
			}
		});
		
		// Opens another app's store listing, the same page the SDK warning dialogs link to.
		_drawer_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				is.setAction(Intent.ACTION_VIEW);
				is.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calnovio.basicmechanical"));
				startActivity(is);
			}
		});
		
		// Same about dialog and mail button as the round about image on the home panel, without
		// the reveal animation.
		_drawer_d.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final AlertDialog dialog2 = new AlertDialog.Builder(SecondActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.about_us,null);
				dialog2.setView(inflate);
				Button b = inflate.findViewById(R.id.button2);
				b.setOnClickListener(new View.OnClickListener(){
					@Override public void onClick(View v){
						dialog2.dismiss();
						ia.setAction(Intent.ACTION_VIEW);
						ia.setData(Uri.parse("mailto:".concat("contact@mailbox.example")));
						startActivity(ia);
					}
				});
				dialog2.show();
			}
		});
		
		// Opens the mail handler directly. The catch turns any exception thrown by startActivity,
		// such as no app handling mailto, into a message.
		_drawer_e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try{
					ia.setAction(Intent.ACTION_VIEW);
					ia.setData(Uri.parse("mailto:".concat("contact@mailbox.example")));
					startActivity(ia);
				}catch (Exception e){
					SketchwareUtil.showMessage(getApplicationContext(), "Udate Your Android version");
				}
			}
		});
		
		// Opens a social media page URL in whatever app handles ACTION_VIEW for it.
		_drawer_f.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				fb.setAction(Intent.ACTION_VIEW);
				fb.setData(Uri.parse("https://www.facebook.com/example.page/"));
				startActivity(fb);
			}
		});
		
		// Opens the privacy policy page through its own i_privacy Intent.
		_drawer_g.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i_privacy.setAction(Intent.ACTION_VIEW);
				i_privacy.setData(Uri.parse("https://privacy.example/home"));
				startActivity(i_privacy);
			}
		});
		
		// Shows the terms layout; its button dismisses the dialog and opens the mail handler
		// through the it Intent.
		_drawer_h.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final AlertDialog dialog2 = new AlertDialog.Builder(SecondActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.terms,null);
				dialog2.setView(inflate);
				Button b = inflate.findViewById(R.id.button2);
				b.setOnClickListener(new View.OnClickListener(){
					@Override public void onClick(View v){
						dialog2.dismiss();
						it.setAction(Intent.ACTION_VIEW);
						it.setData(Uri.parse("mailto:".concat("contact@mailbox.example")));
						startActivity(it);
					}
				});
				dialog2.show();
			}
		});
		
		_drawer_i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "No F.A.Q ");
			}
		});
		
		// Closes the drawer before showing the message, so the message appears over the main
		// screen.
		_drawer_logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(Gravity.START);
				SketchwareUtil.showMessage(getApplicationContext(), "logout successful!");
			}
		});
		
		// Ends this activity at once, skipping the double-press step that back uses.
		_drawer_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
	}
	
	/**
	 * Runs once per creation after initialize. Order matters here: imageview4 and imageview5 must
	 * still hold bitmap drawables from the layout when they are rounded, and _slide starts the
	 * timer with no delay, so its first tick follows soon after.
	 */
	private void initializeLogic() {
		try
		{
			// Hiding fails quietly if there is no action bar. The toolbar was still set as the
			// action bar first, so the drawer toggle keeps working.
			getSupportActionBar().hide();
		}
		catch(Exception e)
		{
	
		}
		// The radius of 50 is in bitmap pixels, not dp, so the visible rounding depends on the
		// source image's size.
		_roundImageView(imageview4, 50);
		_set3d(imageview4, 50);
		_roundImageView(imageview5, 50);
		_set3d(imageview5, 50);
		_slide();
		_set3d(textview4, 80);
		_set3d(textview5, 80);
		// Replaces imageview5's background with a light blue shape whose 380 px corner radius
		// rounds it almost fully.
		_setCornerRadius(imageview5, 380, "#81D5FA");
		_videolist();
		_btn();
		// Keeps textview5's layout color if its background is a plain ColorDrawable. Any other
		// background makes the cast throw, and the catch falls back to dark teal. The color is
		// then wrapped in a ripple with a light grey highlight.
		android.graphics.drawable.GradientDrawable textview5GradVar = new android.graphics.drawable.GradientDrawable();
		int textview5ColorVar;
		try {
			android.graphics.drawable.ColorDrawable textview5ColorDrawVar = (android.graphics.drawable.ColorDrawable) textview5.getBackground();
			textview5GradVar.setColor(textview5ColorDrawVar.getColor());
			textview5ColorVar = textview5ColorDrawVar.getColor();
		} catch (Exception e) {
			textview5ColorVar = 0xFF00838F;
			textview5GradVar.setColor(0xFF00838F);
		}
		textview5GradVar.setColor(textview5ColorVar);
		// Elevation here is 30 raw pixels, while linear1 below uses getDip(30). On a density of
		// 2.0 that is 30 px against 60 px.
		textview5.setElevation(30);
		android.graphics.drawable.RippleDrawable fab_RD_textview5 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE0E0E0}), textview5GradVar, null);
		textview5.setBackground(fab_RD_textview5);
		// Same color-keeping ripple treatment as textview5, applied to textview4.
		android.graphics.drawable.GradientDrawable textview4GradVar = new android.graphics.drawable.GradientDrawable();
		int textview4ColorVar;
		try {
			android.graphics.drawable.ColorDrawable textview4ColorDrawVar = (android.graphics.drawable.ColorDrawable) textview4.getBackground();
			textview4GradVar.setColor(textview4ColorDrawVar.getColor());
			textview4ColorVar = textview4ColorDrawVar.getColor();
		} catch (Exception e) {
			textview4ColorVar = 0xFF00838F;
			textview4GradVar.setColor(0xFF00838F);
		}
		textview4GradVar.setColor(textview4ColorVar);
		textview4.setElevation(30);
		android.graphics.drawable.RippleDrawable fab_RD_textview4 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE0E0E0}), textview4GradVar, null);
		textview4.setBackground(fab_RD_textview4);
		_menu_button();
		// Header gradient from dark to light cyan, top to bottom, under a grey ripple.
		android.graphics.drawable.GradientDrawable linear1GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF006064,0xFF0097A7,0xFF80DEEA});
		linear1.setElevation(getDip(30));
		android.graphics.drawable.RippleDrawable fab_RD_linear1 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE0E0E0}), linear1GradVar, null);
		linear1.setBackground(fab_RD_linear1);
		// linear40 and linear42 get identical backgrounds: a diagonal blue gradient with 10 dp
		// corners, a 1 dp light cyan border and a green ripple.
		android.graphics.drawable.GradientDrawable linear40GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TL_BR, new int[]{0xFF2193B0,0xFF6DD5ED,0xFF00BCD4});
		linear40GradVar.setCornerRadius(getDip(10));
		linear40GradVar.setStroke((int)getDip(1), 0xFF80DEEA);
		linear40.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_linear40 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF2E7D32}), linear40GradVar, null);
		linear40.setBackground(fab_RD_linear40);
		android.graphics.drawable.GradientDrawable linear42GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TL_BR, new int[]{0xFF2193B0,0xFF6DD5ED,0xFF00BCD4});
		linear42GradVar.setCornerRadius(getDip(10));
		linear42GradVar.setStroke((int)getDip(1), 0xFF80DEEA);
		linear42.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_linear42 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF2E7D32}), linear42GradVar, null);
		linear42.setBackground(fab_RD_linear42);
		android.graphics.drawable.GradientDrawable linear46GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00838F,0xFF80DEEA,0xFF00838F});
		// setCornerRadii takes x and y pairs for top-left, top-right, bottom-right and
		// bottom-left. 22,22,1,1,22,22,1,1 makes the top-left and bottom-right corners 22 dp round
		// and leaves the other two almost square.
		linear46GradVar.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(1), getDip(1), getDip(22),getDip(22),getDip(1),getDip(1)});
		linear46GradVar.setStroke((int)getDip(1), 0XFFFFFFFF);
		linear46.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_linear46 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE0E0E0}), linear46GradVar, null);
		linear46.setBackground(fab_RD_linear46);
		// Styles the drawer rows only after the drawer field was bound in initialize, since
		// _drawer searches through it.
		_drawer();
		// Both font files must exist under assets/fonts, because createFromAsset throws when an
		// asset cannot be found.
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins.ttf"), Typeface.NORMAL);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/berkshire.ttf"), Typeface.NORMAL);
		_btn2();
		package_name = "com.calnovio.gearbox";
		try {
			// Reads the versionName of the named package. If the lookup fails, the exception text
			// is shown and your_version stays empty for the update check.
			your_version = getPackageManager().getPackageInfo(package_name, PackageManager.GET_ACTIVITIES).versionName;
		}catch(Exception e){
			showMessage(e.toString());
		}
		// Runs once. If the version node is missing, it seeds app/v with the installed version.
		// The new child then reaches the child listener, whose comparison sees two equal values
		// and shows the up-to-date message. Database callbacks arrive on the main thread after
		// onCreate returns, so your_version is already set by then.
		_firebase.getReference().child("version").addListenerForSingleValueEvent(new ValueEventListener(){
			@Override
			public void onDataChange(DataSnapshot ds){
				if (!ds.exists()){
					map = new HashMap<>();
					map.put("v", your_version);
					Ver.child("app").updateChildren(map); map.clear();
				}
			}
			@Override
			public void onCancelled(DatabaseError e){
			}
		}); imageview28.setVisibility(View.VISIBLE);
		try{
			// Restores the saved job and url values. The length filter also applies to setText, so
			// job text longer than 52 characters is cut. When the job text contains job, the saved
			// URL opens in a Custom Tab on every creation of this screen.
			jobact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(52)}); jobact.setText(sp.getString("job", ""));
			url.setText(sp.getString("url", ""));
			if(jobact.getText().toString().contains("job")){
				final String jobUrl = sp.getString("url", "");
				CustomTabsIntent.Builder _builder = new CustomTabsIntent.Builder();
				_builder.setToolbarColor(0xFF009688);
				_builder.setShowTitle(true);
				CustomTabsIntent _intent = _builder.build();
				// Same package pinning steps as the job-search button, in the same order.
				try { 
					_intent.intent.setPackage("com.android.chrome");
				} catch (Exception e) { 
					try { 
						_intent.intent.setPackage("com.chrome.beta");
					} catch (Exception e1) { 
						_intent.intent.setPackage("com.chrome.dev");
					} 
				}
				_intent.launchUrl(SecondActivity.this, Uri.parse(jobUrl));
			}else{
				if(jobact.getText().toString().contains("0")){
				}else{
				}
			}
		}catch(Exception e){
			// Any exception in the restore or launch block, including a failed tab launch, only
			// shows this message, and creation goes on.
			SketchwareUtil.showMessage(getApplicationContext(), "error");
		}
		// INVISIBLE keeps their layout space. Their text is only a carrier for saved values and is
		// cleared on back press.
		jobact.setVisibility(View.INVISIBLE);
		url.setVisibility(View.INVISIBLE);
		// Shows the pupup layout each time the screen is created, after the saved job URL may
		// already have opened.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(getLayoutInflater().inflate(R.layout.pupup, null));
		dialog.show();
		// The SDK level is written into a hidden view as text. Every check against VERSION_CODES.N
		// (24) parses that text back, so the features behind those checks open only on API 25 and
		// above.
		api_level = Build.VERSION.SDK;
		api.setText(api_level);
	}
	
	/**
	 * Does not call the superclass method, so back never finishes the activity directly. It shows
	 * the home panel, closes the drawer and counts toward the double press. Clearing jobact and
	 * url changes only the views; the saved preferences remain for the next creation.
	 */
	@Override
	public void onBackPressed() {
		_home();
		_drawer.closeDrawer(Gravity.START);
		_DoubleClickToExit();
		jobact.setText("");
		url.setText("");
	}
	/**
	 * Restores the home tab styling and panel each time the screen becomes visible. Returning from
	 * a child activity therefore lands on home even if settings was showing before.
	 */
	@Override
	public void onStart() {
		super.onStart();
		imageview26.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
		imageview27.setColorFilter(0xFFE8F5E9, PorterDuff.Mode.MULTIPLY);
		imageview28.setColorFilter(0xFFE8F5E9, PorterDuff.Mode.MULTIPLY);
		textview265.setTextColor(0xFF00E676);
		textview265.setTextSize(14);
		textview266.setTextColor(0xFF000000);
		textview266.setTextSize(12);
		textview267.setTextColor(0xFF000000);
		textview267.setTextSize(12);
		_home();
	}
	
	/**
	 * Cancelling the timer stops slider ticks and any pending exit reset, and removing the child
	 * listener stops database callbacks from touching views after destruction.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		Ver.removeEventListener(_Ver_child_listener);
	}
	/**
	 * The elevation is truncated to whole pixels, with no dp conversion. The version check skips
	 * the call on releases before Lollipop, where setElevation does not exist.
	 */
	public void _set3d(final View _vw, final double _elevation) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			_vw.setElevation((int)_elevation);
		}
	}
	
	
	/**
	 * Exactly one of the three panels is visible after this call. GONE panels take no layout
	 * space, so the visible one fills the area.
	 */
	public void _home() {
		linear_home.setVisibility(View.VISIBLE);
		linear_dashboard.setVisibility(View.GONE);
		linear_settings.setVisibility(View.GONE);
	}
	
	
	/**
	 * Mirror of _home with only the settings panel visible.
	 */
	public void _settings() {
		linear_dashboard.setVisibility(View.GONE);
		linear_home.setVisibility(View.GONE);
		linear_settings.setVisibility(View.VISIBLE);
	}
	
	
	public void _dashboard() {
		linear_home.setVisibility(View.GONE);
		linear_dashboard.setVisibility(View.VISIBLE);
		linear_settings.setVisibility(View.GONE);
	}
	
	
	/**
	 * Replaces the view's whole background with a new filled shape, dropping any ripple set
	 * before. The radius is in raw pixels, and Color.parseColor throws IllegalArgumentException
	 * for a color string it cannot parse.
	 */
	public void _setCornerRadius(final View _view, final double _number, final String _color) {
		android.graphics.drawable.GradientDrawable n = new android.graphics.drawable.GradientDrawable(); n.setColor(Color.parseColor(_color)); n.setCornerRadius((int)_number); _view.setBackground(n);
	}
	
	
	/**
	 * The current drawable is cast to BitmapDrawable, so this works only while the image holds a
	 * bitmap. The image is replaced with a rounded copy, which is why _slide calls it again after
	 * each new resource.
	 */
	public void _roundImageView(final ImageView _image, final double _radius) {
		_image.setImageBitmap(getRoundedCornerBitmap(((BitmapDrawable)_image.getDrawable()).getBitmap(), (int)_radius));
	}
	
	
	/**
	 * Builds a new ARGB_8888 bitmap of the same size so the corners can be transparent. It first
	 * draws an opaque rounded rectangle as a mask, then draws the source with SRC_IN, which keeps
	 * source pixels only where the mask is opaque. Only the mask's alpha matters, not its grey
	 * color. The source bitmap itself is not changed.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
		Bitmap.Config.ARGB_8888);
		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = pixels;
		paint.setAntiAlias(true);
		Canvas canvas = new Canvas(output);
		// Clears the new bitmap to fully transparent before the mask is drawn.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
	
	
	/**
	 * Sets a solid background color parsed from the string, with a blue ripple drawn over it on
	 * touch.
	 */
	public void _Ripple(final View _view, final String _color) {
		ColorStateList colorStateList =  new android.content.res.ColorStateList(new int[][]{ new int[]{  }  }, new int[] {  0xFF0000FF }  ); android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, new android.graphics.drawable.ColorDrawable(Color.parseColor(_color)),null); _view.setBackground(rippleDrawable);
	}
	
	
	/**
	 * Reveals the view from its center, growing from radius 0 to half its larger side. The center
	 * uses measured sizes while the end radius uses laid-out sizes. createCircularReveal throws
	 * IllegalStateException if the view is not attached to a window.
	 */
	public void _circularTransition(final View _view) {
		int cx = _view.getMeasuredWidth()/2; int cy = _view.getMeasuredHeight()/2; int initialRadius = 0; int finalRadius = Math.max(_view.getWidth(), _view.getHeight()) / 2; android.animation.Animator anim = android.view.ViewAnimationUtils.createCircularReveal(_view, cx, cy, initialRadius, finalRadius); _view.setVisibility(View.VISIBLE); anim.start();
	}
	
	
	/**
	 * Uses the theme's borderless selectable background, so touch feedback can spread past the
	 * view's bounds, and makes the view clickable.
	 */
	public void _addMoreBlock(final View _view) {
		TypedArray ta = obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackgroundBorderless });
		_view.setBackgroundResource(ta.getResourceId(0, 0)); _view.setClickable(true);
	}
	
	
	/**
	 * Names the view for a shared-element transition and starts the intent with scene transition
	 * options built from it, so the next activity can animate from this view.
	 */
	public void _Transition(final View _view, final String _name, final Intent _intent) {
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); _view.setTransitionName(_name); startActivity(_intent, ActivityOptions.makeSceneTransitionAnimation(this, _view, _name).toBundle());
	}
	
	
	/**
	 * Appends fourteen titles and fourteen images at matching indices, then attaches a new
	 * adapter. It adds without clearing, so a second call would give 28 rows, and rows 14 and
	 * above would match no branch in the list click handler.
	 */
	public void _videolist() {
		HashMap<String, Object> m1 = new HashMap<>();
		m1.put("n", "মেকানিক্যাল ইঞ্জিনিয়ারিং কি?");
		video_sub.add(m1);
		HashMap<String, Object> m2 = new HashMap<>();
		m2.put("n", "ইঞ্জিনিয়ারিং হেলথ এন্ড সেফটি");
		video_sub.add(m2);
		HashMap<String, Object> m3 = new HashMap<>();
		m3.put("n", "মেকানিক্যাল টুলস এন্ড ইন্সট্রুমেন্টস");
		video_sub.add(m3);
		HashMap<String, Object> m4 = new HashMap<>();
		m4.put("n", "ফাউন্ড্রী ও প্যাটার্ন মেকিং এন্ড হিট ট্রিটমেন্ট");
		video_sub.add(m4);
		HashMap<String, Object> m5 = new HashMap<>();
		m5.put("n", "মেশিনশপ ও মেশিন টুলস");
		video_sub.add(m5);
		HashMap<String, Object> m6 = new HashMap<>();
		m6.put("n", "এপ্লাইড মেকানিক্স");
		video_sub.add(m6);
		HashMap<String, Object> m7 = new HashMap<>();
		m7.put("n", "স্ট্রেইন্থ অফ মেটেরিয়ালস");
		video_sub.add(m7);
		HashMap<String, Object> m8 = new HashMap<>();
		m8.put("n", "থার্মোডাইনামিক্স হীট ইঞ্জিন");
		video_sub.add(m8);
		HashMap<String, Object> m9 = new HashMap<>();
		m9.put("n", "ইঞ্জিন তৈরি ও ব্যবহার");
		video_sub.add(m9);
		HashMap<String, Object> m10 = new HashMap<>();
		m10.put("n", "ওয়েল্ডিং প্রসেস");
		video_sub.add(m10);
		HashMap<String, Object> m11 = new HashMap<>();
		m11.put("n", "মেশিন ডিজাইন");
		video_sub.add(m11);
		HashMap<String, Object> m12 = new HashMap<>();
		m12.put("n", "ফ্লুইড মেকানিক্স & হাইড্রোলিক্স মেশিনারী");
		video_sub.add(m12);
		HashMap<String, Object> m13 = new HashMap<>();
		m13.put("n", "মেকানিক্যাল ইঞ্জিনিয়ারিং ড্রয়িং");
		video_sub.add(m13);
		HashMap<String, Object> m14 = new HashMap<>();
		m14.put("n", "মেকানিক্যাল সফটওয়্যার ও ব্যবহার");
		video_sub.add(m14);
		image_list.add(R.drawable.pic_1);
		image_list.add(R.drawable.pic_2);
		image_list.add(R.drawable.pic_3);
		image_list.add(R.drawable.pic_4);
		image_list.add(R.drawable.pic_5);
		image_list.add(R.drawable.pic_6);
		image_list.add(R.drawable.pic_7);
		image_list.add(R.drawable.pic_8);
		image_list.add(R.drawable.pic_9);
		image_list.add(R.drawable.pic_10);
		image_list.add(R.drawable.pic_11);
		image_list.add(R.drawable.pic_12);
		image_list.add(R.drawable.pic_13);
		image_list.add(R.drawable.pic_14);
		// The adapter keeps a reference to video_sub rather than a copy, so it always reflects the
		// list's current contents.
		listview1.setAdapter(new Listview1Adapter(video_sub));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	
	/**
	 * Sets the system navigation bar to the screen's cyan color.
	 */
	public void _btn() {
		getWindow().setNavigationBarColor(Color.parseColor("#00ACC1"));
	}
	
	
	/**
	 * Ticks every 3000 ms from the start. Ticks 1 to 5 show slide1 to slide5. Slide1 shows every
	 * indicator grey, and slides 2 to 5 highlight indicators 1 to 4 in turn. Tick 6 only resets
	 * count to 0, so slide5 stays for six seconds, and one cycle lasts 18 seconds.
	 */
	public void _slide() {
		slide_task = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the timer's background thread, so all view work is posted to
				// the UI thread, where count is also read and changed.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						count++;
						if (count == 1) {
							imageview1.setImageResource(R.drawable.slide1);
							_roundImageView(imageview1, 25);
							_setCornerRadius(linear5, 360, "#616161");
							_setCornerRadius(linear6, 360, "#616161");
							_setCornerRadius(linear7, 360, "#616161");
							_setCornerRadius(linear8, 360, "#616161");
							_set3d(imageview1, 50);
						}
						if (count == 2) {
							imageview1.setImageResource(R.drawable.slide2);
							_roundImageView(imageview1, 25);
							_setCornerRadius(linear5, 360, "#3F51B5");
							_setCornerRadius(linear6, 360, "#616161");
							_setCornerRadius(linear7, 360, "#616161");
							_setCornerRadius(linear8, 360, "#616161");
							_set3d(imageview1, 50);
						}
						if (count == 3) {
							imageview1.setImageResource(R.drawable.slide3);
							_setCornerRadius(linear5, 360, "#616161");
							_setCornerRadius(linear6, 360, "#3F51B5");
							_setCornerRadius(linear7, 360, "#616161");
							_setCornerRadius(linear8, 360, "#616161");
							_set3d(imageview1, 50);
							_roundImageView(imageview1, 25);
						}
						if (count == 4) {
							imageview1.setImageResource(R.drawable.slide4);
							_roundImageView(imageview1, 25);
							_setCornerRadius(linear5, 360, "#616161");
							_setCornerRadius(linear6, 360, "#616161");
							_setCornerRadius(linear7, 360, "#3F51B5");
							_setCornerRadius(linear8, 360, "#616161");
							_set3d(imageview1, 50);
						}
						if (count == 5) {
							imageview1.setImageResource(R.drawable.slide5);
							_roundImageView(imageview1, 25);
							_setCornerRadius(linear5, 360, "#616161");
							_setCornerRadius(linear6, 360, "#616161");
							_setCornerRadius(linear7, 360, "#616161");
							_setCornerRadius(linear8, 360, "#3F51B5");
							_set3d(imageview1, 50);
						}
						if (count == 6) {
							count = 0;
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(slide_task, 0, 3000);
	}
	
	
	/**
	 * All eight category buttons get the same look: a cyan-teal-cyan vertical gradient, 5 dp
	 * corners, 5 dp elevation and a green ripple. Each button needs its own drawable instance
	 * because each view's drawable keeps its own state and bounds.
	 */
	public void _menu_button() {
		android.graphics.drawable.GradientDrawable button1GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button1GradVar.setCornerRadius(getDip(5));
		button1.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button1 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button1GradVar, null);
		button1.setBackground(fab_RD_button1);
		android.graphics.drawable.GradientDrawable button2GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button2GradVar.setCornerRadius(getDip(5));
		button2.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button2 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button2GradVar, null);
		button2.setBackground(fab_RD_button2);
		android.graphics.drawable.GradientDrawable button3GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button3GradVar.setCornerRadius(getDip(5));
		button3.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button3 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button3GradVar, null);
		button3.setBackground(fab_RD_button3);
		android.graphics.drawable.GradientDrawable button4GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button4GradVar.setCornerRadius(getDip(5));
		button4.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button4 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button4GradVar, null);
		button4.setBackground(fab_RD_button4);
		android.graphics.drawable.GradientDrawable button5GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button5GradVar.setCornerRadius(getDip(5));
		button5.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button5 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button5GradVar, null);
		button5.setBackground(fab_RD_button5);
		android.graphics.drawable.GradientDrawable button6GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button6GradVar.setCornerRadius(getDip(5));
		button6.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button6 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button6GradVar, null);
		button6.setBackground(fab_RD_button6);
		android.graphics.drawable.GradientDrawable button7GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button7GradVar.setCornerRadius(getDip(5));
		button7.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button7 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button7GradVar, null);
		button7.setBackground(fab_RD_button7);
		android.graphics.drawable.GradientDrawable button8GradVar = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF00ACC1,0xFF00838F,0xFF00ACC1});
		button8GradVar.setCornerRadius(getDip(5));
		button8.setElevation(getDip(5));
		android.graphics.drawable.RippleDrawable fab_RD_button8 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0xFF81C784}), button8GradVar, null);
		button8.setBackground(fab_RD_button8);
	}
	
	
	/**
	 * The first press shows a hint and schedules a reset one second later; any press while exit is
	 * still non-zero finishes the activity. For example, a press at 0 s sets exit to 1, and a
	 * second press at 0.6 s makes 2 and finishes. A second press at 1.2 s finds exit reset to 0
	 * and starts over.
	 */
	public void _DoubleClickToExit() {
		exit++;
		if (exit == 1) {
			SketchwareUtil.showMessage(getApplicationContext(), "Double Click To Exit.");
			exit_reset = new TimerTask() {
				@Override
				public void run() {
					// The reset is posted to the UI thread so exit is only ever changed on the
					// main thread, where back presses also change it.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							exit = 0;
						}
					});
				}
			};
			_timer.schedule(exit_reset, 1000);
		}
		else {
			finish();
		}
	}
	
	
	/**
	 * Makes the drawer container transparent and gives each row a white background with a blue
	 * ripple. Every row gets its own RippleDrawable, because one drawable instance shown in
	 * several views would share its state and bounds.
	 */
	public void _drawer() {
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		_nav_view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		android.graphics.drawable.RippleDrawable White = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.a).setBackground(White);
		
		android.graphics.drawable.RippleDrawable White2 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.b).setBackground(White2);
		android.graphics.drawable.RippleDrawable White3 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.c).setBackground(White3);
		
		android.graphics.drawable.RippleDrawable White4 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.d).setBackground(White4);
		
		android.graphics.drawable.RippleDrawable White5 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.e).setBackground(White5);
		
		android.graphics.drawable.RippleDrawable White6 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.f).setBackground(White6);
		
		android.graphics.drawable.RippleDrawable White7 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.g).setBackground(White7);
		
		android.graphics.drawable.RippleDrawable White8 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.h).setBackground(White8);
		
		android.graphics.drawable.RippleDrawable White9 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.i).setBackground(White9);
		
		android.graphics.drawable.RippleDrawable White10 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.logout).setBackground(White10);
		
		android.graphics.drawable.RippleDrawable White11 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{0XFF0289CD}), new ColorDrawable(Color.WHITE),null);
		_drawer.findViewById(R.id.exit).setBackground(White11);
	}
	
	
	/**
	 * Density is truncated to an int before scaling. On a 2.75 density screen that gives 2, so the
	 * corners are 22 px instead of about 30. Only the top two corners are rounded, and the
	 * elevation equals that truncated density in pixels.
	 */
	public void _btn2() {
		android.graphics.drawable.GradientDrawable drawablelinear49 = new android.graphics.drawable.GradientDrawable();
		int DENSITY49 = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		drawablelinear49.setColor(0xFFFFFFFF);
		drawablelinear49.setCornerRadii(new float[]{ 11*DENSITY49 ,  11*DENSITY49 ,  11*DENSITY49 ,  11*DENSITY49 ,  0*DENSITY49  ,  0*DENSITY49  ,  0*DENSITY49  ,  0*DENSITY49 } );
		linear49.setElevation(DENSITY49*1);
		android.graphics.drawable.RippleDrawable dRipple49 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][] {new int[]{}},new int[]{0xFF90CAF9}),drawablelinear49,null);
		linear49.setBackground(dRipple49); linear49.setClickable(true);
		android.graphics.drawable.GradientDrawable drawablelinear50 = new android.graphics.drawable.GradientDrawable();
		int DENSITY50 = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		drawablelinear50.setColor(0xFFFFFFFF);
		drawablelinear50.setCornerRadii(new float[]{ 11*DENSITY50 ,  11*DENSITY50 ,  11*DENSITY50 ,  11*DENSITY50 ,  0*DENSITY50  ,  0*DENSITY50  ,  0*DENSITY50  ,  0*DENSITY50 } );
		linear50.setElevation(DENSITY50*1);
		android.graphics.drawable.RippleDrawable dRipple50 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][] {new int[]{}},new int[]{0xFF90CAF9}),drawablelinear50,null);
		linear50.setBackground(dRipple50); linear50.setClickable(true);
		android.graphics.drawable.GradientDrawable drawablelinear51 = new android.graphics.drawable.GradientDrawable();
		int DENSITY51 = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		drawablelinear51.setColor(0xFFFFFFFF);
		drawablelinear51.setCornerRadii(new float[]{ 11*DENSITY51 ,  11*DENSITY51 ,  11*DENSITY51 ,  11*DENSITY51 ,  0*DENSITY51  ,  0*DENSITY51  ,  0*DENSITY51  ,  0*DENSITY51 } );
		linear51.setElevation(DENSITY51*1);
		android.graphics.drawable.RippleDrawable dRipple51 = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][] {new int[]{}},new int[]{0xFF90CAF9}),drawablelinear51,null);
		linear51.setBackground(dRipple51); linear51.setClickable(true);
	}
	
	/**
	 * Shows a short toast using the application context, so it does not depend on this activity's
	 * window.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates; getLocationY returns the top edge from
	 * the same call.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive: min 3 and max 5 give nextInt(3), which yields 0 to 2, plus 3, so
	 * 3 to 5. If max is below min, the bound is zero or negative and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can keep entries whose value is false after an item is unchecked, so only
	 * true entries are copied, as positions converted to double.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
				_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current display density; for example, 10 at density 3.0 gives
	 * 30.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	

	/**
	 * Binds rows by position. getCount reads the list passed in, while getView reads the video_sub
	 * and image_list fields directly, which stay in step because _videolist passes video_sub
	 * itself.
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
			// The row id is simply its position, since the list has no other key.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Reuses a recycled row view when one is given and inflates a new row without a parent
			// only when none is given.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.videos, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// image_list must have at least as many entries as video_sub, or get throws
			// IndexOutOfBoundsException for the later rows.
			textview1.setText(video_sub.get(_position).get("n").toString());
			imageview1.setImageResource(image_list.get(_position).intValue());
			// A 200 ms slide-in runs every time a row is bound, including recycled rows that come
			// back into view while scrolling.
			final Animation a = android.view.animation.AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.slide_in_left);
			a.setDuration(200);
			linear1.startAnimation(a);
			
			return _view;
		}
	}
}
