/*
 * Drives the app under Robolectric from the launcher through the list screen, checking the
 * database copy, search filtering, the ad counter, ad lifecycle, menu actions and the rating
 * prompt. Most tests reach the list through open, which follows the intent the launcher recorded.
 * Results are read back through shadows, through the rating_prompt and my_counter preferences, and
 * through log lines tagged MoPub that the ad classes write. Each test starts with no stored
 * preferences, logs or shown dialogs.
 */
package com.branorex.phrasal.l8409484989088498094;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import com.branorex.phrasal.R;
import com.branorex.phrasal.l98650984988049998.l98409840949894;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PAGE = "https://play.google.com/store/apps/details?id=com.branorex.phrasal";
    /**
     * The same preferences file the rating prompt uses, taken from the application so tests can
     * seed it before any activity starts.
     */
    private final SharedPreferences rating = RuntimeEnvironment.getApplication().getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> follow(Intent intent) throws Exception {
        // The intent is handed on so its extras arrive; the cast is unchecked because the class is
        // looked up by name.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static ActivityController<Activity> open() throws Exception {
        return follow(shadowOf(Robolectric.setupActivity(l98640594804984094084.class)).getNextStartedActivity());
    }

    private static String names(ListView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            names.add(((l98409840949894) rows.getItemAtPosition(i)).Category1Name);
        }
        return String.join(",", names);
    }

    private static long logged(String message) {
        return ShadowLog.getLogsForTag("MoPub").stream().filter(log -> log.msg.equals(message)).count();
    }

    private void backdate() {
        // With first set three days back, now minus first is at least 3 * DAY_IN_MILLIS by the
        // time show runs, so the day wait is met.
        rating.edit().putLong("first", System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS).commit();
    }

    /**
     * Counts every dialog shown during the test, dismissed ones included, so the number only
     * grows.
     */
    private static int dialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The dialog runs its button listener through a posted message, so the looper is idled
        // before the test reads the preferences that listener commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashCopiesTheDatabaseOnceAndOpensTheList() throws Exception {
        Activity splash = Robolectric.setupActivity(l98640594804984094084.class);
        File db = new File(splash.getFilesDir(), "Phrasal_5627.db");
        assertArrayEquals(splash.getAssets().open("db/Phrasal_5627.db").readAllBytes(), Files.readAllBytes(db.toPath()));
        assertTrue(new File(Environment.getExternalStorageDirectory(), appInfo.EXTERNAL_PATH).isDirectory());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(l98450984094989894.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("Type", 0));
        assertEquals("Phrasal Verbs", next.getStringExtra("MenuName"));
        assertTrue(splash.isFinishing());

        // After the copy is cut to one byte, a second launch leaves it at that size, which shows
        // the copy is skipped when the file already exists.
        Files.write(db.toPath(), new byte[]{1});
        Robolectric.setupActivity(l98640594804984094084.class);
        assertEquals(1, db.length());
    }

    @Test
    public void listShowsTheType3RowsAndSearchFiltersThem() throws Exception {
        Activity list = open().get();
        assertEquals("Phrasal Verbs", ((TextView) list.findViewById(R.id.txtTitle)).getText().toString());
        ListView rows = list.findViewById(R.id.lstList);
        String all = "Give up,Look after,Turn on,Put off,Find out,Get up,Carry on,Break down";
        assertEquals(all, names(rows));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Give up", ((TextView) row.findViewById(R.id.toptext)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.bottomtext)).getText().toString().contains("Never give up"));

        EditText search = list.findViewById(R.id.txtSearch);
        // Matching ignores case, so UP keeps both rows whose names contain up, and a query of a
        // single space gives the full list back.
        search.setText("UP");
        assertEquals("Give up,Get up", names(rows));
        search.setText(" ");
        assertEquals(all, names(rows));
    }

    @Test
    public void clearAndBackCountPressesAndShowTheInterstitialOnEveryThird() throws Exception {
        Activity list = open().get();
        SharedPreferences counter = list.getSharedPreferences("my_counter", Context.MODE_PRIVATE);
        EditText search = list.findViewById(R.id.txtSearch);
        View clear = ((ViewGroup) search.getParent()).getChildAt(1);
        search.setText("up");
        clear.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(8, ((ListView) list.findViewById(R.id.lstList)).getCount());
        assertEquals(1, counter.getInt("count_ads", 0));

        // The first press, from 0, showed no interstitial, since the log below counts exactly one
        // show; that show comes from this press, from 3, which stores 4.
        counter.edit().putInt("count_ads", 3).commit();
        clear.performClick();
        assertEquals(1, logged("interstitial show interstitial-ad-unit"));
        assertEquals(4, counter.getInt("count_ads", 0));

        // Back shares the counter with clear; a stored 101 comes out as 2, not 102, and the list
        // finishes.
        counter.edit().putInt("count_ads", 101).commit();
        list.onBackPressed();
        assertEquals(2, counter.getInt("count_ads", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void adsLoadWhenTheListOpensAndAreDestroyedWhenItCloses() throws Exception {
        ActivityController<Activity> list = open();
        // The product is 1 only when each ad logged exactly one load; a missing log gives 0 and a
        // doubled one gives 2 or more.
        assertEquals(1, logged("banner load banner-ad-unit") * logged("interstitial load interstitial-ad-unit"));
        list.pause().stop().destroy();
        assertEquals(1, logged("banner destroy banner-ad-unit") * logged("interstitial destroy interstitial-ad-unit"));
    }

    @Test
    public void menuItemsOpenWhatTheyName() throws Exception {
        ShadowActivity list = shadowOf(open().get());
        list.clickMenuItem(R.id.rateme);
        assertEquals("market://details?id=com.branorex.phrasal", list.getNextStartedActivity().getDataString());

        list.clickMenuItem(R.id.sharethisapp);
        // Share goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = list.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Knowledge.\n" + PAGE));

        list.clickMenuItem(R.id.about);
        ViewGroup about = (ViewGroup) ((ViewGroup) follow(list.getNextStartedActivity()).get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) about.getChildAt(1)).getText().toString().startsWith("Common English phrasal verbs"));

        list.clickMenuItem(R.id.moreapps);
        Activity more = follow(list.getNextStartedActivity()).get();
        // By default Robolectric does not check that an activity resolves the intent, so the
        // market URI is recorded and the web fallback never runs.
        assertEquals("market://search?q=pub:Branorex", shadowOf(more).getNextStartedActivity().getDataString());
        assertTrue(more.isFinishing());
    }

    @Test
    public void ratingPromptWaitsForThreeDaysAndRateOpensTheStoreForGood() throws Exception {
        // Seeding 4 makes this open the fifth launch, which meets the count while no days have
        // passed; after backdate, the sixth launch shows the dialog.
        rating.edit().putInt("launches", 4).commit();
        open();
        assertEquals(0, dialogs());
        backdate();
        Activity list = open().get();
        assertEquals(1, dialogs());
        press(BUTTON_POSITIVE);
        assertEquals(PAGE, shadowOf(list).getNextStartedActivity().getDataString());
        open();
        assertEquals(1, dialogs());
    }

    @Test
    public void ratingPromptWaitsForFiveLaunchesAgainAfterLaterAndStopsAfterIgnore() throws Exception {
        // Seeded at 3 and backdated, the first open is launch four, one short, and the second is
        // launch five, which shows the dialog.
        rating.edit().putInt("launches", 3).commit();
        backdate();
        open();
        assertEquals(0, dialogs());
        open();
        assertEquals(1, dialogs());
        press(BUTTON_NEUTRAL);
        // Later reset the count to zero and first to now, so even after another backdate the next
        // open is only launch one.
        backdate();
        open();
        assertEquals(1, dialogs());
        // Seeding 4 again makes the next open launch five; after Ignore, a further open shows
        // nothing.
        rating.edit().putInt("launches", 4).commit();
        open();
        assertEquals(2, dialogs());
        press(BUTTON_NEGATIVE);
        open();
        assertEquals(2, dialogs());
    }
}
