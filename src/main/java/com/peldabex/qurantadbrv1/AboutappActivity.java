/*
 * Shows a fixed about screen: onCreate only inflates the activity_aboutapp layout and keeps no
 * state.
 */
package com.peldabex.qurantadbrv1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells what the app offers.
 */
public class AboutappActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutapp);
    }
}
