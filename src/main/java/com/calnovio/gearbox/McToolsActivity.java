/*
 * Declares an empty screen; it behaves exactly as plain AppCompatActivity.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class McToolsActivity extends AppCompatActivity {
}
