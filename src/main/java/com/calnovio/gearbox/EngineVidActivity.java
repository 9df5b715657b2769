/*
 * Declares a screen with no members beyond AppCompatActivity's inherited ones.
 */
package com.calnovio.gearbox;

import androidx.appcompat.app.AppCompatActivity;

public class EngineVidActivity extends AppCompatActivity {
}
