/*
 * Declares an empty screen; all of its behaviour comes from AppCompatActivity.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class QuickjobActivity extends AppCompatActivity {
}
