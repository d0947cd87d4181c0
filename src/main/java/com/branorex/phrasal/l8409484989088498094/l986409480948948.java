/*
 * Acts as a redirect with no layout: onCreate asks for a store search through a market URI and
 * finishes at once. When no installed app handles that scheme, startActivity throws
 * ActivityNotFoundException and the same search opens as a web page instead.
 */
package com.branorex.phrasal.l8409484989088498094;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * More apps: opens the maker's apps in the store app, or on the Play site when no store app answers,
 * and closes itself.
 */
public class l986409480948948 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Branorex")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Branorex")));
        }
        finish();
    }
}
