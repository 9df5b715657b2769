/*
 * Declares an empty screen whose behaviour is AppCompatActivity's own defaults.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class EhsActivity extends AppCompatActivity {
}
