/*
 * Declares an empty screen; AppCompatActivity supplies every behaviour it has.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class WeldingVidActivity extends AppCompatActivity {
}
