/*
 * Shows a fixed layout with no logic of its own; everything it displays comes from the layout
 * resource of the same name.
 */
package com.branorex.phrasal.l8409484989088498094;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.phrasal.R;

/**
 * About screen: the app's name and what it does.
 */
public class l95609409489048409 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l95609409489048409);
    }
}
