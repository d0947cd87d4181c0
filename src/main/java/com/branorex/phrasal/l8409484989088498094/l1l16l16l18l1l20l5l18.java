/*
 * Decides on each show call whether to ask for a rating, keeping a first-launch time, a launch
 * count and a done flag in the private rating_prompt preferences. Thresholds, texts and target URI
 * must be set before show; both thresholds start at zero, so if they are left unset the first call
 * already shows the dialog.
 */
package com.branorex.phrasal.l8409484989088498094;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Rating prompt. show() counts each launch and, once enough launches and days have passed since the
 * first one, asks the user to rate the app. Rate and Ignore end the asking; Later starts both counts
 * again.
 */
public class l1l16l16l18l1l20l5l18 {
    private final Context context;
    private final SharedPreferences prefs;
    private int days, launches;
    private String title, message, rate, later, ignore, targetUri;

    public l1l16l16l18l1l20l5l18(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);
    }

    public void setDaysBeforePrompt(int days) {
        this.days = days;
    }

    public void setLaunchesBeforePrompt(int launches) {
        this.launches = launches;
    }

    public void setPhrases(String title, String message, String rate, String later, String ignore) {
        this.title = title;
        this.message = message;
        this.rate = rate;
        this.later = later;
        this.ignore = ignore;
    }

    public void setTargetUri(String targetUri) {
        this.targetUri = targetUri;
    }

    public void show() {
        if (prefs.getBoolean("done", false)) {
            return;
        }
        long now = System.currentTimeMillis();
        // A missing first time becomes now and is saved, so the very first call sees zero elapsed
        // time.
        long first = prefs.getLong("first", now);
        int count = prefs.getInt("launches", 0) + 1;
        prefs.edit().putLong("first", first).putInt("launches", count).commit();
        // With launches 5 and days 3, the fifth call passes the count test, since 5 < 5 is false,
        // but still returns until three full days have passed since first.
        if (count < launches || now - first < days * DateUtils.DAY_IN_MILLIS) {
            return;
        }
        // Rate and Ignore both set done for good; Later saves now as first and zero launches, so
        // both waits begin again from the next call.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(rate, (dialog, which) -> {
                    prefs.edit().putBoolean("done", true).commit();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUri)));
                })
                .setNeutralButton(later, (dialog, which) ->
                        prefs.edit().putLong("first", System.currentTimeMillis()).putInt("launches", 0).commit())
                .setNegativeButton(ignore, (dialog, which) -> prefs.edit().putBoolean("done", true).commit())
                .show();
    }
}
