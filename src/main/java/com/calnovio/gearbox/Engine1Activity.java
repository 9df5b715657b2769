/*
 * Declares a screen with no members, behaving as plain AppCompatActivity.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class Engine1Activity extends AppCompatActivity {
}
