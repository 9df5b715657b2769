/*
 * Declares an empty screen; every behaviour is inherited from AppCompatActivity.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class Engine2Activity extends AppCompatActivity {
}
