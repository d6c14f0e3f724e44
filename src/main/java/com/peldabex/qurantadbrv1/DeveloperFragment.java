package com.peldabex.qurantadbrv1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity, despite its name: a short text about the developer and the pages the home
 * screen's menu opens.
 */
public class DeveloperFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
    }
}
