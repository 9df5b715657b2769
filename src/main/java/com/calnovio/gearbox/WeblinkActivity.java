/*
 * Opens a web page whose address comes from a saved preference, in a WebView with JavaScript and
 * zoom turned on. Two progress bars are shown after the load starts and are hidden once a page
 * finishes loading. The header gets the same gradient and ripple styling as the other screens.
 * Pressing back opens SecondActivity and closes this screen rather than stepping back through web
 * history.
 */
package com.calnovio.gearbox;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class WeblinkActivity extends AppCompatActivity {
	
	/**
	 * Reused only by onBackPressed.
	 */
	private Intent i = new Intent();
	
	private LinearLayout mainpage;
	private LinearLayout linear1;
	private ProgressBar progressbar2;
	private WebView webview1;
	private ImageView imageview1;
	private TextView textview1;
	private ProgressBar progressbar1;
	
	private SharedPreferences sp;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.weblink);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		mainpage = findViewById(R.id.mainpage);
		linear1 = findViewById(R.id.linear1);
		progressbar2 = findViewById(R.id.progressbar2);
		webview1 = findViewById(R.id.webview1);
		// Settings are applied before any load, since initializeLogic calls loadUrl only after
		// initialize.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		progressbar1 = findViewById(R.id.progressbar1);
		// Private preferences named "sp"; their "weblink" key supplies the address loaded below.
		sp = getSharedPreferences("sp", MODE_PRIVATE);
		
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				final String _url = _param2;
				final Bitmap _favicon = _param3;
				
				super.onPageStarted(_param1, _url, _favicon);
			}
			
			// Fires after each finished load, including later link taps; the bars stay hidden
			// after the first one, since nothing here shows them again. INVISIBLE keeps
			// progressbar1's space while GONE frees progressbar2's.
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				final String _url = _param2;
				
				progressbar1.setVisibility(View.INVISIBLE);
				progressbar2.setVisibility(View.GONE);
				super.onPageFinished(_param1, _url);
			}
		});
	}
	
	private void initializeLogic() {
		getWindow().setNavigationBarColor(Color.parseColor("#00ACC1"));
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] {0xFF006064,0xFF0097A7,0xFF80DEEA});
		linear1.setElevation(getDip(30));
		RippleDrawable ripdr = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}},new int[]{0xFFE0E0E0}), gradient, null);
		linear1.setBackground(ripdr);
		// LOAD_NO_CACHE sends every load to the network instead of using cached copies.
		webview1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// With no stored "weblink" key, the empty default string is passed to loadUrl.
		webview1.loadUrl(sp.getString("weblink", ""));
		// loadUrl returns before the page loads, so the bars become visible here and are hidden
		// later by onPageFinished.
		progressbar2.setVisibility(View.VISIBLE);
		progressbar1.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Replaces the default back action: the WebView's history is never consulted, and finish
	 * removes this screen so back from SecondActivity does not return here.
	 */
	@Override
	public void onBackPressed() {
		i.setClass(getApplicationContext(), SecondActivity.class);
		startActivity(i);
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	 * Scales the dp value by the screen density, so 30 at density 2.0 is 60 px.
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
