/*
 * Declares an empty screen; it adds nothing beyond AppCompatActivity itself.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class MachieDesignActivity extends AppCompatActivity {
}
