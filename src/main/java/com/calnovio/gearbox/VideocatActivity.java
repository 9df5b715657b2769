/*
 * Shows a scrolling list of 14 video categories, each row pairing a text label with an image, and
 * opens a separate category screen when a row is tapped. onCreate inflates the layout and has
 * initialize look up the views and attach the click listener. It then initializes Firebase and
 * runs initializeLogic, which styles the header and calls _videolist to fill the two parallel
 * lists and bind the adapter. The label list, the image list and the position checks in the click
 * listener all depend on the same row order, so a row added or moved must change all three
 * together.
 */
package com.calnovio.gearbox;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class VideocatActivity extends AppCompatActivity {
	
	/**
	 * Row data in display order, each map holding its label under key "n"; getView reads labels
	 * from here by row position, so its order must match image_list and the click branches.
	 */
	private ArrayList<HashMap<String, Object>> video_sub = new ArrayList<>();
	/**
	 * One Intent reused for every tap; setClass replaces the target component each time, so an
	 * earlier tap's target never carries over.
	 */
	private Intent ivideolist = new Intent();
	
	private LinearLayout linear_dashboard;
	private LinearLayout linear1;
	private ListView listview1;
	private TextView textview1;
	private TextView textview2;
	/**
	 * Drawable ids parallel to video_sub: getView calls image_list.get(position), so a label
	 * without an image at the same index throws IndexOutOfBoundsException when that row is drawn.
	 */
	private ArrayList<Integer> image_list = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.videocat);
		// initialize must come before initializeLogic, which styles linear1 and sets the adapter
		// on listview1, both found in initialize.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear_dashboard = findViewById(R.id.linear_dashboard);
		linear1 = findViewById(R.id.linear1);
		listview1 = findViewById(R.id.listview1);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		
		// each list position opens the matching video category screen
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Row position picks the screen by the order entries are added in _videolist; for
			// example, tapping the fourth row gives position 3 and opens FoundryVidActivity, while
			// a position with no branch does nothing.
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				if (_position == 0) {
					ivideolist.setClass(getApplicationContext(), MtvidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 1) {
					ivideolist.setClass(getApplicationContext(), EhsVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 2) {
					ivideolist.setClass(getApplicationContext(), MtToolsActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 3) {
					ivideolist.setClass(getApplicationContext(), FoundryVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 4) {
					ivideolist.setClass(getApplicationContext(), McShopVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 5) {
					ivideolist.setClass(getApplicationContext(), MechanicsVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 6) {
					ivideolist.setClass(getApplicationContext(), StmVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 7) {
					ivideolist.setClass(getApplicationContext(), ThermoVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 8) {
					ivideolist.setClass(getApplicationContext(), EngineVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 9) {
					ivideolist.setClass(getApplicationContext(), WeldingVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 10) {
					ivideolist.setClass(getApplicationContext(), McDesignVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 11) {
					ivideolist.setClass(getApplicationContext(), FluidVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 12) {
					ivideolist.setClass(getApplicationContext(), DrawingVidActivity.class);
					startActivity(ivideolist);
				}
				if (_position == 13) {
					ivideolist.setClass(getApplicationContext(), SoftwareActivity.class);
					startActivity(ivideolist);
				}
			}
		});
	}
	
	private void initializeLogic() {
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] {0xFF006064,0xFF0097A7,0xFF80DEEA});
		// getDip turns 30 dp into pixels for the screen density, so at density 2.0 the elevation
		// is 60 px.
		linear1.setElevation(getDip(30));
		// The empty state set matches every state, so the ripple uses this one grey whatever the
		// view's state, drawn over the gradient.
		RippleDrawable ripdr = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE0E0E0}), gradient, null);
		linear1.setBackground(ripdr);
		getWindow().setNavigationBarColor(Color.parseColor("#00ACC1"));
		_videolist();
	}
	
	
	/**
	 * Appends to the existing lists rather than replacing them, so a second call would add another
	 * 14 labels and images and the list would show 28 rows.
	 */
	public void _videolist() {
		HashMap<String, Object> video_subMap = new HashMap<>();
		// Each label goes in as Unicode escapes under key "n"; the first entry added becomes row
		// 0.
		video_subMap.put("n", "\u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09af\u09be\u09b2 \u0987\u099e\u09cd\u099c\u09bf\u09a8\u09bf\u09df\u09be\u09b0\u09bf\u0982 \u0995\u09bf?");
		video_sub.add(video_subMap);
		HashMap<String, Object> video_subMap2 = new HashMap<>();
		video_subMap2.put("n", "\u0987\u099e\u09cd\u099c\u09bf\u09a8\u09bf\u09df\u09be\u09b0\u09bf\u0982 \u09b9\u09c7\u09b2\u09a5 \u098f\u09a8\u09cd\u09a1 \u09b8\u09c7\u09ab\u099f\u09bf");
		video_sub.add(video_subMap2);
		HashMap<String, Object> video_subMap3 = new HashMap<>();
		video_subMap3.put("n", "\u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09af\u09be\u09b2 \u099f\u09c1\u09b2\u09b8 \u098f\u09a8\u09cd\u09a1 \u0987\u09a8\u09cd\u09b8\u099f\u09cd\u09b0\u09c1\u09ae\u09c7\u09a8\u09cd\u099f\u09b8");
		video_sub.add(video_subMap3);
		HashMap<String, Object> video_subMap4 = new HashMap<>();
		video_subMap4.put("n", "\u09ab\u09be\u0989\u09a8\u09cd\u09a1\u09cd\u09b0\u09c0 \u0993 \u09aa\u09cd\u09af\u09be\u099f\u09be\u09b0\u09cd\u09a8 \u09ae\u09c7\u0995\u09bf\u0982 \u098f\u09a8\u09cd\u09a1 \u09b9\u09bf\u099f \u099f\u09cd\u09b0\u09bf\u099f\u09ae\u09c7\u09a8\u09cd\u099f");
		video_sub.add(video_subMap4);
		HashMap<String, Object> video_subMap5 = new HashMap<>();
		video_subMap5.put("n", "\u09ae\u09c7\u09b6\u09bf\u09a8\u09b6\u09aa \u0993 \u09ae\u09c7\u09b6\u09bf\u09a8 \u099f\u09c1\u09b2\u09b8");
		video_sub.add(video_subMap5);
		HashMap<String, Object> video_subMap6 = new HashMap<>();
		video_subMap6.put("n", "\u098f\u09aa\u09cd\u09b2\u09be\u0987\u09a1 \u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09b8");
		video_sub.add(video_subMap6);
		HashMap<String, Object> video_subMap7 = new HashMap<>();
		video_subMap7.put("n", "\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u0987\u09a8\u09cd\u09a5 \u0985\u09ab \u09ae\u09c7\u099f\u09c7\u09b0\u09bf\u09df\u09be\u09b2\u09b8");
		video_sub.add(video_subMap7);
		HashMap<String, Object> video_subMap8 = new HashMap<>();
		video_subMap8.put("n", "\u09a5\u09be\u09b0\u09cd\u09ae\u09cb\u09a1\u09be\u0987\u09a8\u09be\u09ae\u09bf\u0995\u09cd\u09b8 \u09b9\u09c0\u099f \u0987\u099e\u09cd\u099c\u09bf\u09a8");
		video_sub.add(video_subMap8);
		HashMap<String, Object> video_subMap9 = new HashMap<>();
		video_subMap9.put("n", "\u0987\u099e\u09cd\u099c\u09bf\u09a8 \u09a4\u09c8\u09b0\u09bf \u0993 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0");
		video_sub.add(video_subMap9);
		HashMap<String, Object> video_subMap10 = new HashMap<>();
		video_subMap10.put("n", "\u0993\u09df\u09c7\u09b2\u09cd\u09a1\u09bf\u0982 \u09aa\u09cd\u09b0\u09b8\u09c7\u09b8");
		video_sub.add(video_subMap10);
		HashMap<String, Object> video_subMap11 = new HashMap<>();
		video_subMap11.put("n", "\u09ae\u09c7\u09b6\u09bf\u09a8 \u09a1\u09bf\u099c\u09be\u0987\u09a8");
		video_sub.add(video_subMap11);
		HashMap<String, Object> video_subMap12 = new HashMap<>();
		video_subMap12.put("n", "\u09ab\u09cd\u09b2\u09c1\u0987\u09a1 \u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09b8 & \u09b9\u09be\u0987\u09a1\u09cd\u09b0\u09cb\u09b2\u09bf\u0995\u09cd\u09b8 \u09ae\u09c7\u09b6\u09bf\u09a8\u09be\u09b0\u09c0");
		video_sub.add(video_subMap12);
		HashMap<String, Object> video_subMap13 = new HashMap<>();
		video_subMap13.put("n", "\u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09af\u09be\u09b2 \u0987\u099e\u09cd\u099c\u09bf\u09a8\u09bf\u09df\u09be\u09b0\u09bf\u0982 \u09a1\u09cd\u09b0\u09df\u09bf\u0982");
		video_sub.add(video_subMap13);
		HashMap<String, Object> video_subMap14 = new HashMap<>();
		video_subMap14.put("n", "\u09ae\u09c7\u0995\u09be\u09a8\u09bf\u0995\u09cd\u09af\u09be\u09b2 \u09b8\u09ab\u099f\u0993\u09df\u09cd\u09af\u09be\u09b0 \u0993 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0");
		video_sub.add(video_subMap14);
		
		// Images are added in label order, so pic_1 pairs with row 0 and pic_14 with row 13.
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
		
		// The adapter keeps a reference to video_sub for getCount, so the row count is the list's
		// size when the ListView queries it.
		listview1.setAdapter(new Listview1Adapter(video_sub));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	/**
	 * getCount and getItem read the list passed in, while getView reads video_sub and image_list
	 * from the enclosing activity, which only agrees because the same video_sub list is passed in.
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
			return _index;
		}
		
		/**
		 * Builds or rebinds one row: sets its label and image from the parallel lists at this
		 * position, then animates it.
		 */
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled row from the ListView is reused and only a missing one is inflated; with
			// a null parent, the row root's XML layout params are not resolved against the
			// ListView.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.videos, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			textview1.setText(video_sub.get(_position).get("n").toString());
			imageview1.setImageResource(image_list.get(_position));
			
			// A fresh slide-in is loaded on each bind, so rows also animate when scrolled back
			// into view, shortened to 200 ms.
			Animation myanim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.slide_in_left);
			myanim.setDuration(200);
			linear1.startAnimation(myanim);
			
			return _view;
		}
	}
	
	/**
	 * Shows the text as a short toast on the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills a two-slot array with x then y relative to the window; this
		// returns slot 0.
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
	 * nextInt(_max - _min + 1) gives 0 to the span, shifted by _min: for 2 and 5, nextInt(4)
	 * returns 0 to 3, so the result is 2 to 5 inclusive; _max below _min makes the bound
	 * non-positive and nextInt throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can hold positions mapped to false after an item is unchecked, so only true
	 * entries are kept, with each position converted to a double.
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
	 * Multiplies by the display density, so 30 at density 1.5 gives 45 px.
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
}
