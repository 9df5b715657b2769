/*
 * Builds a menu screen of study topics: once the layout is set, it binds every view, attaches
 * click handlers that open topic screens, and then restyles the header, buttons and tiles with
 * ripple backgrounds. onCreate fixes the order: setContentView, then initialize for view lookups
 * and listeners, then Firebase setup, then initializeLogic for styling. Most tile handlers share
 * one Intent, iact, and set its target class just before startActivity, so the object always holds
 * whichever class was clicked last. The floating button reads the current Firebase user at click
 * time to choose between the add screen and sign-up. Each styling method tries to keep a view's
 * existing plain background colour and falls back to a fixed colour when it cannot read one.
 */
package com.calnovio.gearbox;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Keeps every view reference in a field so that the styling methods, which run after initialize,
 * can reach the same views the click handlers were attached to.
 */
public class StudyActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> sub_list = new ArrayList<>();
	
	/**
	 * All view fields stay null until initialize runs, so any method that touches them must be
	 * called after initialize, or it throws NullPointerException.
	 */
	private FloatingActionButton _fab;
	private LinearLayout linear1;
	private LinearLayout linear8;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private TextView textview1;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private ImageView imageview2;
	private TextView textview3;
	private ImageView imageview3;
	private TextView textview4;
	private LinearLayout linear4;
	private LinearLayout gridview;
	private TextView textview2;
	private ScrollView vscroll1;
	private LinearLayout linear45;
	private LinearLayout grid_v_linear;
	private LinearLayout linear46;
	private LinearLayout linear50;
	private LinearLayout linear54;
	private LinearLayout linear58;
	private LinearLayout linear62;
	private LinearLayout linear66;
	private LinearLayout linear70;
	private LinearLayout linear40;
	private LinearLayout linear41;
	private LinearLayout linear42;
	private ImageView imageview22;
	private TextView textview23;
	private ImageView imageview23;
	private TextView textview24;
	private ImageView imageview24;
	private TextView textview25;
	private LinearLayout linear47;
	private LinearLayout linear48;
	private LinearLayout linear49;
	private ImageView imageview25;
	private TextView textview26;
	private ImageView imageview26;
	private TextView textview27;
	private ImageView imageview27;
	private TextView textview28;
	private LinearLayout linear51;
	private LinearLayout linear52;
	private LinearLayout linear53;
	private ImageView imageview28;
	private TextView textview29;
	private ImageView imageview29;
	private TextView textview30;
	private ImageView imageview30;
	private TextView textview31;
	private LinearLayout linear55;
	private LinearLayout linear56;
	private LinearLayout linear57;
	private ImageView imageview31;
	private TextView textview32;
	private ImageView imageview32;
	private TextView textview33;
	private ImageView imageview33;
	private TextView textview34;
	private LinearLayout linear59;
	private LinearLayout linear60;
	private LinearLayout linear61;
	private ImageView imageview34;
	private TextView textview39;
	private ImageView imageview35;
	private TextView textview36;
	private ImageView imageview36;
	private TextView textview37;
	private LinearLayout linear63;
	private LinearLayout linear64;
	private LinearLayout linear65;
	private ImageView imageview37;
	private TextView textview38;
	private ImageView imageview38;
	private TextView textview35;
	private ImageView imageview39;
	private TextView textview40;
	private LinearLayout linear67;
	private LinearLayout linear68;
	private LinearLayout linear69;
	private ImageView imageview40;
	private TextView textview41;
	private ImageView imageview41;
	private TextView textview42;
	private ImageView imageview42;
	private TextView textview43;
	private LinearLayout linear71;
	private LinearLayout linear72;
	private LinearLayout linear73;
	private ImageView imageview43;
	private TextView textview44;
	private ImageView imageview44;
	private TextView textview45;
	private ImageView imageview45;
	private TextView textview46;
	
	/**
	 * Click handlers reuse these Intents instead of creating new ones, calling setClass on each
	 * click to replace the target. Any extra put on a shared Intent would stay on it and travel to
	 * every later screen started through that same object.
	 */
	private Intent i = new Intent();
	private Intent i2 = new Intent();
	private SharedPreferences sp;
	private Intent intent = new Intent();
	private Intent iact = new Intent();
	
	/**
	 * Set in initialize. The floating button handler calls FirebaseAuth.getInstance() again
	 * instead of reading this field; both give the instance tied to the default Firebase app.
	 */
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private OnCompleteListener<Void> auth_updateEmailListener;
	private OnCompleteListener<Void> auth_updatePasswordListener;
	private OnCompleteListener<Void> auth_emailVerificationSentListener;
	private OnCompleteListener<Void> auth_deleteUserListener;
	private OnCompleteListener<AuthResult> auth_phoneAuthListener;
	private OnCompleteListener<Void> auth_updateProfileListener;
	private OnCompleteListener<AuthResult> auth_googleSignInListener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because findViewById returns null for ids
		// that are not in the current content view, and the listener calls that follow would then
		// throw NullPointerException.
		setContentView(R.layout.study);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Styling comes last because it reads and replaces the backgrounds of the views that
		// initialize looked up.
		initializeLogic();
	}
	
	/**
	 * Looks up each view by id, opens the preferences file and the auth instance, and attaches the
	 * click handlers. Every lookup depends on R.layout.study already being the content view, which
	 * onCreate guarantees.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = findViewById(R.id._fab);
		linear1 = findViewById(R.id.linear1);
		linear8 = findViewById(R.id.linear8);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		textview1 = findViewById(R.id.textview1);
		linear6 = findViewById(R.id.linear6);
		linear7 = findViewById(R.id.linear7);
		imageview2 = findViewById(R.id.imageview2);
		textview3 = findViewById(R.id.textview3);
		imageview3 = findViewById(R.id.imageview3);
		textview4 = findViewById(R.id.textview4);
		linear4 = findViewById(R.id.linear4);
		gridview = findViewById(R.id.gridview);
		textview2 = findViewById(R.id.textview2);
		vscroll1 = findViewById(R.id.vscroll1);
		linear45 = findViewById(R.id.linear45);
		grid_v_linear = findViewById(R.id.grid_v_linear);
		linear46 = findViewById(R.id.linear46);
		linear50 = findViewById(R.id.linear50);
		linear54 = findViewById(R.id.linear54);
		linear58 = findViewById(R.id.linear58);
		linear62 = findViewById(R.id.linear62);
		linear66 = findViewById(R.id.linear66);
		linear70 = findViewById(R.id.linear70);
		linear40 = findViewById(R.id.linear40);
		linear41 = findViewById(R.id.linear41);
		linear42 = findViewById(R.id.linear42);
		imageview22 = findViewById(R.id.imageview22);
		textview23 = findViewById(R.id.textview23);
		imageview23 = findViewById(R.id.imageview23);
		textview24 = findViewById(R.id.textview24);
		imageview24 = findViewById(R.id.imageview24);
		textview25 = findViewById(R.id.textview25);
		linear47 = findViewById(R.id.linear47);
		linear48 = findViewById(R.id.linear48);
		linear49 = findViewById(R.id.linear49);
		imageview25 = findViewById(R.id.imageview25);
		textview26 = findViewById(R.id.textview26);
		imageview26 = findViewById(R.id.imageview26);
		textview27 = findViewById(R.id.textview27);
		imageview27 = findViewById(R.id.imageview27);
		textview28 = findViewById(R.id.textview28);
		linear51 = findViewById(R.id.linear51);
		linear52 = findViewById(R.id.linear52);
		linear53 = findViewById(R.id.linear53);
		imageview28 = findViewById(R.id.imageview28);
		textview29 = findViewById(R.id.textview29);
		imageview29 = findViewById(R.id.imageview29);
		textview30 = findViewById(R.id.textview30);
		imageview30 = findViewById(R.id.imageview30);
		textview31 = findViewById(R.id.textview31);
		linear55 = findViewById(R.id.linear55);
		linear56 = findViewById(R.id.linear56);
		linear57 = findViewById(R.id.linear57);
		imageview31 = findViewById(R.id.imageview31);
		textview32 = findViewById(R.id.textview32);
		imageview32 = findViewById(R.id.imageview32);
		textview33 = findViewById(R.id.textview33);
		imageview33 = findViewById(R.id.imageview33);
		textview34 = findViewById(R.id.textview34);
		linear59 = findViewById(R.id.linear59);
		linear60 = findViewById(R.id.linear60);
		linear61 = findViewById(R.id.linear61);
		imageview34 = findViewById(R.id.imageview34);
		textview39 = findViewById(R.id.textview39);
		imageview35 = findViewById(R.id.imageview35);
		textview36 = findViewById(R.id.textview36);
		imageview36 = findViewById(R.id.imageview36);
		textview37 = findViewById(R.id.textview37);
		linear63 = findViewById(R.id.linear63);
		linear64 = findViewById(R.id.linear64);
		linear65 = findViewById(R.id.linear65);
		imageview37 = findViewById(R.id.imageview37);
		textview38 = findViewById(R.id.textview38);
		imageview38 = findViewById(R.id.imageview38);
		textview35 = findViewById(R.id.textview35);
		imageview39 = findViewById(R.id.imageview39);
		textview40 = findViewById(R.id.textview40);
		linear67 = findViewById(R.id.linear67);
		linear68 = findViewById(R.id.linear68);
		linear69 = findViewById(R.id.linear69);
		imageview40 = findViewById(R.id.imageview40);
		textview41 = findViewById(R.id.textview41);
		imageview41 = findViewById(R.id.imageview41);
		textview42 = findViewById(R.id.textview42);
		imageview42 = findViewById(R.id.imageview42);
		textview43 = findViewById(R.id.textview43);
		linear71 = findViewById(R.id.linear71);
		linear72 = findViewById(R.id.linear72);
		linear73 = findViewById(R.id.linear73);
		imageview43 = findViewById(R.id.imageview43);
		textview44 = findViewById(R.id.textview44);
		imageview44 = findViewById(R.id.imageview44);
		textview45 = findViewById(R.id.textview45);
		imageview45 = findViewById(R.id.imageview45);
		textview46 = findViewById(R.id.textview46);
		// MODE_PRIVATE limits the file to this app. Calling getSharedPreferences with the same
		// name sp from another screen opens the same stored data.
		sp = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		
		// linear6 and linear7 each use a dedicated Intent, i and i2, instead of the shared iact.
		// Each click sets the class again, so the target never depends on an earlier click.
		linear6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass builds an explicit component from the context's package and the given
				// class, so the target is started directly and no intent filter is consulted.
				i.setClass(getApplicationContext(), FormulaActivity.class);
				startActivity(i);
			}
		});
		
		linear7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i2.setClass(getApplicationContext(), MathActivity.class);
				startActivity(i2);
			}
		});
		
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The tiles from linear40 through linear69 all follow one pattern: point iact at a topic
		// screen, then start it. Because iact is shared, the only thing that decides the
		// destination is the setClass call that comes right before startActivity.
		linear40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), MttActivity.class);
				startActivity(iact);
			}
		});
		
		linear41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), InstrumentActivity.class);
				startActivity(iact);
			}
		});
		
		linear42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), FoundryActivity.class);
				startActivity(iact);
			}
		});
		
		linear47.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), McToolsActivity.class);
				startActivity(iact);
			}
		});
		
		linear48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), WeldingActivity.class);
				startActivity(iact);
			}
		});
		
		linear49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), StrengthOfMateActivity.class);
				startActivity(iact);
			}
		});
		
		linear51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), MachieDesignActivity.class);
				startActivity(iact);
			}
		});
		
		linear52.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), ThermodynamicActivity.class);
				startActivity(iact);
			}
		});
		
		linear53.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), Engine1Activity.class);
				startActivity(iact);
			}
		});
		
		linear55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), Engine2Activity.class);
				startActivity(iact);
			}
		});
		
		linear56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), MechanicsActivity.class);
				startActivity(iact);
			}
		});
		
		linear57.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), FluidMechanicsActivity.class);
				startActivity(iact);
			}
		});
		
		linear59.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), DrawingActivity.class);
				startActivity(iact);
			}
		});
		
		linear60.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), MaterialsActivity.class);
				startActivity(iact);
			}
		});
		
		linear61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), AutomobileActivity.class);
				startActivity(iact);
			}
		});
		
		linear63.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), ManufacturingActivity.class);
				startActivity(iact);
			}
		});
		
		linear64.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), PowerPlantActivity.class);
				startActivity(iact);
			}
		});
		
		linear65.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), EhsActivity.class);
				startActivity(iact);
			}
		});
		
		// linear67 is the only tile that opens no screen. It shows a short message instead, yet
		// _gridview_effect still styles it like the other tiles.
		linear67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "coming soon...");
			}
		});
		
		linear68.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), ElectricityActivity.class);
				startActivity(iact);
			}
		});
		
		linear69.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				iact.setClass(getApplicationContext(), RefrigerationActivity.class);
				startActivity(iact);
			}
		});
		
		// Routes the user by sign-in state, which is checked anew on every click.
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// getCurrentUser is read at click time, not at startup. Signing in on another
				// screen and then coming back here therefore sends the next click to the add
				// screen without recreating this activity.
				if (FirebaseAuth.getInstance().getCurrentUser() != null){
					iact.setClass(getApplicationContext(), AddActivity.class);
					startActivity(iact);
				}
				else{
					// Signed-out users go to sign-up. startActivity only queues the new screen,
					// and the toast is built from the application context, so the message still
					// appears over the sign-up screen.
					iact.setClass(getApplicationContext(), SignupActivity.class);
					startActivity(iact);
					SketchwareUtil.showMessage(getApplicationContext(), "first create an account. ");
				}
			}
		});
		
		auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Applies all visual styling. Each helper replaces a view's background, so the helpers depend
	 * on initialize having filled the view fields first.
	 */
	private void initializeLogic() {
		// My programmed methods start.
		getWindow().setNavigationBarColor(Color.parseColor("#00ACC1"));
		// The order of these five calls does not matter, because each one styles a separate set of
		// views: linear1, linear4, linear6, linear7, and then the grid tiles.
		_linear_1();
		_linear_4();
		_linear_6();
		_linear_7();
		_gridview_effect();
	}
	
	// Programmed Methods Start.
	public void _linear_6() {
		// Rounds linear6 and adds a ripple, keeping the background colour from the layout when
		// that background is a plain colour. Otherwise it uses the fallback 0xff00838f.
		int _color = 0xff00838f;
		try {
			// The cast throws ClassCastException when the background is any drawable other than a
			// plain colour. A null background throws NullPointerException at getColor. Both are
			// swallowed, and the fallback stays. A second call to this method always takes that
			// path, because by then the background is the RippleDrawable set below.
			_color = ((ColorDrawable)linear6.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal = new GradientDrawable();
		normal.setColor(_color);
		// Corner radius and elevation are raw pixels, not dp. The same 10 therefore looks smaller
		// on denser screens: at density 3.0, 10 px is about 3.3 dp.
		normal.setCornerRadius(10);
		linear6.setElevation(10);
		final int pressed = 0xff80deea;
		// A ColorStateList with one empty state set matches every state, so the ripple is always
		// 0xff80deea. With a null mask, the ripple is clipped to the content layer, so it stays
		// inside the rounded rectangle.
		RippleDrawable rd = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed}), normal, null);
		linear6.setBackground(rd);
	}
	
	public void _linear_7() {
		// Same steps as _linear_6, applied to linear7: the same fallback colour, 10 px radius, 10
		// px elevation and ripple colour.
		int _color = 0xff00838f;
		try {
			_color = ((ColorDrawable)linear7.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal = new GradientDrawable();
		normal.setColor(_color);
		normal.setCornerRadius(10);
		linear7.setElevation(10);
		final int pressed = 0xff80deea;
		RippleDrawable rd = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed}), normal, null);
		linear7.setBackground(rd);
	}
	
	public void _linear_4() {
		// Differs from _linear_6 only in its fallback 0xff0097a7, a corner radius of 80 px and an
		// elevation of 14 px. GradientDrawable limits the radius to half the shorter side. For a
		// view 120 px tall, 80 becomes 60, and the ends turn fully round.
		int _color = 0xff0097a7;
		try {
			_color = ((ColorDrawable)linear4.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal = new GradientDrawable();
		normal.setColor(_color);
		normal.setCornerRadius(80);
		linear4.setElevation(14);
		final int pressed = 0xff80deea;
		RippleDrawable rd = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed}), normal, null);
		linear4.setBackground(rd);
	}
	
	/**
	 * Gives each of the 21 tiles the same style: fallback 0xff00838f, 10 px radius, 20 px
	 * elevation and ripple 0xff29b6f6. Every tile has its own numbered block with its own local
	 * names, so adding a tile means adding another block and another view field.
	 */
	public void _gridview_effect() {
		int _color = 0xff00838f;
		try {
			// As in _linear_6, a background that is missing or is not a plain colour leaves the
			// fallback in place.
			_color = ((ColorDrawable)linear40.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal = new GradientDrawable();
		normal.setColor(_color);
		normal.setCornerRadius(10);
		// An elevation of 20 px is twice the 10 px used for linear6 and linear7, so the tiles cast
		// deeper shadows. The rounded GradientDrawable gives the shadow its outline.
		linear40.setElevation(20);
		final int pressed = 0xff29b6f6;
		RippleDrawable rd = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed}), normal, null);
		linear40.setBackground(rd);
		// The blocks from here on repeat the first block exactly and change only the view, in this
		// order: linear41, 42, 47, 48, 49, 51, 52, 53, 55, 56, 57, 59, 60, 61, 63, 64, 65, 67, 68
		// and 69.
		int _color1 = 0xff00838f;
		try {
			_color1 = ((ColorDrawable)linear41.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal1 = new GradientDrawable();
		normal1.setColor(_color1);
		normal1.setCornerRadius(10);
		linear41.setElevation(20);
		final int pressed1 = 0xff29b6f6;
		RippleDrawable rd1 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed1}), normal1, null);
		linear41.setBackground(rd1);
		int _color2 = 0xff00838f;
		try {
			_color2 = ((ColorDrawable)linear42.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal2 = new GradientDrawable();
		normal2.setColor(_color2);
		normal2.setCornerRadius(10);
		linear42.setElevation(20);
		final int pressed2 = 0xff29b6f6;
		RippleDrawable rd2 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed2}), normal2, null);
		linear42.setBackground(rd2);
		int _color3 = 0xff00838f;
		try {
			_color3 = ((ColorDrawable)linear47.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal3 = new GradientDrawable();
		normal3.setColor(_color3);
		normal3.setCornerRadius(10);
		linear47.setElevation(20);
		final int pressed3 = 0xff29b6f6;
		RippleDrawable rd3 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed3}), normal3, null);
		linear47.setBackground(rd3);
		int _color4 = 0xff00838f;
		try {
			_color4 = ((ColorDrawable)linear48.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal4 = new GradientDrawable();
		normal4.setColor(_color4);
		normal4.setCornerRadius(10);
		linear48.setElevation(20);
		final int pressed4 = 0xff29b6f6;
		RippleDrawable rd4 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed4}), normal4, null);
		linear48.setBackground(rd4);
		int _color5 = 0xff00838f;
		try {
			_color5 = ((ColorDrawable)linear49.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal5 = new GradientDrawable();
		normal5.setColor(_color5);
		normal5.setCornerRadius(10);
		linear49.setElevation(20);
		final int pressed5 = 0xff29b6f6;
		RippleDrawable rd5 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed5}), normal5, null);
		linear49.setBackground(rd5);
		int _color6 = 0xff00838f;
		try {
			_color6 = ((ColorDrawable)linear51.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal6 = new GradientDrawable();
		normal6.setColor(_color6);
		normal6.setCornerRadius(10);
		linear51.setElevation(20);
		final int pressed6 = 0xff29b6f6;
		RippleDrawable rd6 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed6}), normal6, null);
		linear51.setBackground(rd6);
		int _color7 = 0xff00838f;
		try {
			_color7 = ((ColorDrawable)linear52.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal7 = new GradientDrawable();
		normal7.setColor(_color7);
		normal7.setCornerRadius(10);
		linear52.setElevation(20);
		final int pressed7 = 0xff29b6f6;
		RippleDrawable rd7 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed7}), normal7, null);
		linear52.setBackground(rd7);
		int _color8 = 0xff00838f;
		try {
			_color8 = ((ColorDrawable)linear53.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal8 = new GradientDrawable();
		normal8.setColor(_color8);
		normal8.setCornerRadius(10);
		linear53.setElevation(20);
		final int pressed8 = 0xff29b6f6;
		RippleDrawable rd8 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed8}), normal8, null);
		linear53.setBackground(rd8);
		int _color9 = 0xff00838f;
		try {
			_color9 = ((ColorDrawable)linear55.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal9 = new GradientDrawable();
		normal9.setColor(_color9);
		normal9.setCornerRadius(10);
		linear55.setElevation(20);
		final int pressed9 = 0xff29b6f6;
		RippleDrawable rd9 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed9}), normal9, null);
		linear55.setBackground(rd9);
		int _color10 = 0xff00838f;
		try {
			_color10 = ((ColorDrawable)linear56.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal10 = new GradientDrawable();
		normal10.setColor(_color10);
		normal10.setCornerRadius(10);
		linear56.setElevation(20);
		final int pressed10 = 0xff29b6f6;
		RippleDrawable rd10 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed10}), normal10, null);
		linear56.setBackground(rd10);
		int _color11 = 0xff00838f;
		try {
			_color11 = ((ColorDrawable)linear57.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal11 = new GradientDrawable();
		normal11.setColor(_color11);
		normal11.setCornerRadius(10);
		linear57.setElevation(20);
		final int pressed11 = 0xff29b6f6;
		RippleDrawable rd11 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed11}), normal11, null);
		linear57.setBackground(rd11);
		int _color12 = 0xff00838f;
		try {
			_color12 = ((ColorDrawable)linear59.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal12 = new GradientDrawable();
		normal12.setColor(_color12);
		normal12.setCornerRadius(10);
		linear59.setElevation(20);
		final int pressed12 = 0xff29b6f6;
		RippleDrawable rd12 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed12}), normal12, null);
		linear59.setBackground(rd12);
		int _color13 = 0xff00838f;
		try {
			_color13 = ((ColorDrawable)linear60.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal13 = new GradientDrawable();
		normal13.setColor(_color13);
		normal13.setCornerRadius(10);
		linear60.setElevation(20);
		final int pressed13 = 0xff29b6f6;
		RippleDrawable rd13 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed13}), normal13, null);
		linear60.setBackground(rd13);
		int _color14 = 0xff00838f;
		try {
			_color14 = ((ColorDrawable)linear61.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal14 = new GradientDrawable();
		normal14.setColor(_color14);
		normal14.setCornerRadius(10);
		linear61.setElevation(20);
		final int pressed14 = 0xff29b6f6;
		RippleDrawable rd14 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed14}), normal14, null);
		linear61.setBackground(rd14);
		int _color15 = 0xff00838f;
		try {
			_color15 = ((ColorDrawable)linear63.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal15 = new GradientDrawable();
		normal15.setColor(_color15);
		normal15.setCornerRadius(10);
		linear63.setElevation(20);
		final int pressed15 = 0xff29b6f6;
		RippleDrawable rd15 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed15}), normal15, null);
		linear63.setBackground(rd15);
		int _color16 = 0xff00838f;
		try {
			_color16 = ((ColorDrawable)linear64.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal16 = new GradientDrawable();
		normal16.setColor(_color16);
		normal16.setCornerRadius(10);
		linear64.setElevation(20);
		final int pressed16 = 0xff29b6f6;
		RippleDrawable rd16 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed16}), normal16, null);
		linear64.setBackground(rd16);
		int _color17 = 0xff00838f;
		try {
			_color17 = ((ColorDrawable)linear65.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal17 = new GradientDrawable();
		normal17.setColor(_color17);
		normal17.setCornerRadius(10);
		linear65.setElevation(20);
		final int pressed17 = 0xff29b6f6;
		RippleDrawable rd17 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed17}), normal17, null);
		linear65.setBackground(rd17);
		// The tile that only shows a message is styled here in the same way as the tiles that open
		// screens.
		int _color18 = 0xff00838f;
		try {
			_color18 = ((ColorDrawable)linear67.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal18 = new GradientDrawable();
		normal18.setColor(_color18);
		normal18.setCornerRadius(10);
		linear67.setElevation(20);
		final int pressed18 = 0xff29b6f6;
		RippleDrawable rd18 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed18}), normal18, null);
		linear67.setBackground(rd18);
		int _color19 = 0xff00838f;
		try {
			_color19 = ((ColorDrawable)linear68.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal19 = new GradientDrawable();
		normal19.setColor(_color19);
		normal19.setCornerRadius(10);
		linear68.setElevation(20);
		final int pressed19 = 0xff29b6f6;
		RippleDrawable rd19 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed19}), normal19, null);
		linear68.setBackground(rd19);
		int _color20 = 0xff00838f;
		try {
			_color20 = ((ColorDrawable)linear69.getBackground()).getColor();
		} catch (Exception e) {
		}
		final GradientDrawable normal20 = new GradientDrawable();
		normal20.setColor(_color20);
		normal20.setCornerRadius(10);
		linear69.setElevation(20);
		final int pressed20 = 0xff29b6f6;
		RippleDrawable rd20 = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed20}), normal20, null);
		linear69.setBackground(rd20);
	}
	
	
	/**
	 * Gives the header a top-to-bottom gradient of three colours, from 0xff006064 to 0xff80deea,
	 * with square corners. Unlike the other styling methods, it never reads the existing
	 * background. Its elevation goes through getDip, so 30 dp becomes 60 px at density 2.0 and 90
	 * px at density 3.0.
	 */
	public void _linear_1() {
		final GradientDrawable gd = new GradientDrawable (GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xff006064,0xff0097a7,0xff80deea});
		linear1.setElevation(getDip(30));
		final int pressed = 0xffe0e0e0;
		// The gradient is the ripple's content layer and the mask is null. A press therefore
		// spreads 0xffe0e0e0 over the gradient's area while the gradient itself stays unchanged.
		RippleDrawable rd = new RippleDrawable (new ColorStateList(new int[][]{new int[]{}}, new int[]{pressed}), gd, null);
		linear1.setBackground(rd);
	}
	// Programmed Methods End.
	
	// External functions start from here.
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast holds no reference to this activity and can
		// stay on screen after it closes.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow writes x into index 0 and y into index 1, both in pixels from the
		// window's top-left corner. The result reflects the most recent layout pass.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	@Deprecated
	public int getLocationY(View _v) {
		// Fills the same two-element array as getLocationX and returns index 1, the y coordinate.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	@Deprecated
	public int getRandom(int _min, int _max) {
		// nextInt(n) returns a value from 0 to n minus 1, so adding _min gives an inclusive range.
		// For example, _min 3 and _max 7 gives nextInt(5), which is 0 to 4, shifted to 3 to 7. If
		// _max is less than _min, the bound is not positive and nextInt throws
		// IllegalArgumentException. A span wider than the int range overflows the same way.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must be in a choice mode, because getCheckedItemPositions returns null when
		// choice mode is none, and the loop below would then fail.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can keep entries whose value is false, for items that were checked and then
		// cleared, so valueAt filters them out. Keys are in ascending order, so checked rows 4 and
		// 1 come back as 1.0 and 4.0, in that order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels by multiplying by the screen density. getDip(30) at density 2.75
		// gives 82.5.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the resources' current display metrics, which follow the current configuration.
		// After a rotation, the width and height values swap.
		return getResources().getDisplayMetrics().widthPixels;
	}
	@Deprecated
	public int getDisplayHeightPixels(){
		// Returns the pixel height from the same display metrics that getDisplayWidthPixels reads.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
