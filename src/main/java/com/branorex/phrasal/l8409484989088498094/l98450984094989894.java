/*
 * Shows a searchable list of phrasal verbs fetched through appInfo.db for the "Type" extra, with
 * MoPub banner and interstitial ads, a rating prompt and an options menu. onCreate fetches the
 * full list once into data and binds it through CategoryAdapter. Each edit of the search box
 * rebuilds the adapter from filterData, which matches against that same list. clear_click and
 * onBackPressed share a counter in the "my_counter" preferences that decides when the interstitial
 * may be shown. The ad objects created in onCreate are destroyed in onDestroy.
 */
package com.branorex.phrasal.l8409484989088498094;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.phrasal.R;
import com.branorex.phrasal.l98650984988049998.l98409840949894;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

public class l98450984094989894 extends AppCompatActivity implements MoPubInterstitial.InterstitialAdListener {
	private ListView lstList;
	private EditText txtSearch;
	private TextView txtTitle;
	private String googlePlayLink = "https://play.google.com/store/apps/details?id=com.branorex.phrasal";
	String packageName = "com.branorex.phrasal";
	private static final String PHRASAL_SHARE_STRING="Hey,I am Learning Hindi Phrasal Verbs(वाक्यांश क्रिया) from This App are you? Download the App Now and Enhance your Hindi Phrasal Verbs(वाक्यांश क्रिया) Knowledge.\n";
	/**
	 * Full, unfiltered list for the current Type; filterData searches it and returns it unchanged
	 * for a blank query.
	 */
	private ArrayList<l98409840949894> data;
	private static final String LOG_TAG = l98640594804984094084.class.getSimpleName();
	private MoPubView moPubView;
	private MoPubInterstitial mInterstitial;

	/**
	 * Expects the extras "MenuName" and "Type". If the intent carries no extras, b is null and
	 * reading MenuName throws a NullPointerException. requestWindowFeature runs before
	 * setContentView, as the platform requires.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.l98509849409844109);

		/**  Advertising Code  **/
		moPubView = findViewById(R.id.moPubBannerView);

		moPubView.setAdUnitId(getString(R.string.MoPubAdsBannerAd));
		moPubView.loadAd();
		mInterstitial = new MoPubInterstitial(this,
				getString(R.string.MoPubInterstitialAd));
		mInterstitial.setInterstitialAdListener(this);
		// The interstitial is loaded only once, here; it is displayed later only from the counter
		// checks in clear_click and onBackPressed.
		mInterstitial.load();
		/** Advertising Code End **/

		/* Rating prompt */
		final l1l16l16l18l1l20l5l18 ratingBox = new l1l16l16l18l1l20l5l18(this);
		ratingBox.setDaysBeforePrompt(3);//days before prompt
		ratingBox.setLaunchesBeforePrompt(5);//launches before prompt
		ratingBox.setPhrases("Rate This App", "Wow! Going Great on This App! How About Rating This App on Play Store. So Kind!", "Rate Now", "Later", "Ignore");
		ratingBox.setTargetUri("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
		ratingBox.show();

		txtSearch = findViewById(R.id.txtSearch);
		txtTitle = findViewById(R.id.txtTitle);

		appInfo.connectData(l98450984094989894.this);
		Bundle b = getIntent().getExtras();
		txtTitle.setText(b.getString("MenuName"));

		// The list is fetched once; later searches filter this list rather than querying the
		// database again.
		data = appInfo.db.getVerb_list(b.getInt("Type"));
		lstList = findViewById(R.id.lstList);
		loadData(false);

		// Only afterTextChanged acts, so the adapter is rebuilt after every edit, including the
		// clear done by clear_click.
		txtSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				loadData(true);
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
			                          int count) {
			}
		});
	}

	/**
	 * Always sets a new adapter rather than updating the current one. On the search path any
	 * exception is swallowed, which leaves the previous adapter on screen. The other path shows
	 * data directly.
	 */
	private void loadData(Boolean fromSearch) {
		if (fromSearch) {
			try {
				lstList.setAdapter(new CategoryAdapter(l98450984094989894.this,
						R.layout.l98560984094984, filterData(txtSearch.getText()
						.toString())));
			} catch (Exception e) {
			}
		} else {
			lstList.setAdapter(new CategoryAdapter(l98450984094989894.this,
					R.layout.l98560984094984, data));
		}
	}

	private class CategoryAdapter extends ArrayAdapter<l98409840949894> {

		private ArrayList<l98409840949894> items;

		public CategoryAdapter(Context context, int textViewResourceId,
		                       ArrayList<l98409840949894> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;

			// Reuses a recycled row when the list supplies one; otherwise it inflates a new row
			// without a parent.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.l98560984094984, null);
			}

			l98409840949894 o = items.get(position);
			// For a null item the row is returned untouched, so a recycled row keeps the text of
			// the item it showed before.
			if (o != null) {
				TextView tt = v.findViewById(R.id.toptext);
				TextView bt = v.findViewById(R.id.bottomtext);
				// Category1Name is wrapped in bold red markup, and Content is rendered as HTML, so
				// tags inside either field are interpreted rather than shown as text.
				tt.setText(Html.fromHtml("<b><font color='red'>"
						+ o.Category1Name + "</font></b>"));

				bt.setText(Html.fromHtml(o.Content));

			}
			return v;
		}
	}

	/**
	 * An empty or whitespace-only query returns data itself, not a new list. Otherwise it keeps,
	 * in their original order, the verbs whose Category1Name contains the query, ignoring case.
	 * For example, "UP" matches "Give up" but not "Go on". The query is not trimmed for matching,
	 * so "up " only matches names that contain that trailing space.
	 */
	private ArrayList<l98409840949894> filterData(String filterText) {
		if (filterText.trim().isEmpty()) {
			return data;
		}

		ArrayList<l98409840949894> items = new ArrayList<l98409840949894>();
		for (l98409840949894 verb : data) {
			// case-insensitive substring match
			if (verb.Category1Name.toLowerCase().contains(filterText.toLowerCase())) {
				items.add(verb);
			}
		}

		return items;
	}

	/**
	 * Empties the search box, shows the full list, then advances the ad counter. A stored count of
	 * 0 becomes 1. For a positive count, a multiple of 3 shows the interstitial if it is ready and
	 * v is non-null, and any count above 100 restarts at 1. The stored value ends as count + 1.
	 * For example, 3 shows an ad and stores 4, while 101 shows none and stores 2.
	 */
	public void clear_click(View v) {
		txtSearch.setText("");
		loadData(false);
		SharedPreferences settings = getSharedPreferences("my_counter", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		int count = settings.getInt("count_ads", 0);
		if (count != 0) {
			if (count > 0) {
				try {
					if (count % 3 == 0) {
						if (v != null) {
							if (mInterstitial.isReady()) {
								mInterstitial.show();
							}
						}
					}
					if (count > 100) {
						count = 1;
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (count > 100) {
						count = 1;
					}
				} finally {
					edit.putInt("count_ads", (count > 100 ? 1 : count) + 1);
					edit.commit();
				}
			}
			edit.putInt("count_ads", count + 1);
			edit.commit();
		}
		else {
			edit.putInt("count_ads", count + 1);
			edit.commit();
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	/**
	 * Returns true for each of the four handled items; any other item goes to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.moreapps) {
			Intent mintent = new Intent(this, l986409480948948.class);
			startActivity(mintent);
			return true;
		} else if (id == R.id.rateme) {
			try {
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
				startActivity(marketIntent);

			} catch (ActivityNotFoundException anfe) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
				startActivity(browserIntent);
			}
			return true;
		}               else if (id == R.id.sharethisapp) {
			// Any failure while building or launching the share chooser is only logged, and the
			// item still counts as handled.
			Intent sharingIntent=null;
			try {
				sharingIntent=new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Important Hindi Phrasal Verbs(वाक्यांश क्रिया)");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, PHRASAL_SHARE_STRING+googlePlayLink);
				this.startActivity(Intent.createChooser(sharingIntent,
						"choose one"));
			} catch (Exception e) {
				Log.v(LOG_TAG, "null");
			}
			return true;
		} else if (id == R.id.about) {
			Intent mintent = new Intent(this, l95609409489048409.class);
			startActivity(mintent);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Applies the same ad counter rules as clear_click, without the null-view check. It then
	 * finishes the activity whether or not an ad was shown, instead of calling the superclass.
	 */
	public void onBackPressed() {
		SharedPreferences settings = getSharedPreferences("my_counter", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();

		int count = settings.getInt("count_ads", 0);
		if (count != 0) {
			if (count > 0) {
				try {
					if (count % 3 == 0) {
						if (mInterstitial.isReady()) {
							mInterstitial.show();
						}
					}
					if (count > 100) {
						count = 1;
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (count > 100) {
						count = 1;
					}
				} finally {
					edit.putInt("count_ads", (count > 100 ? 1 : count) + 1);
					edit.commit();
				}
			}
			edit.putInt("count_ads", count + 1);
			edit.commit();
		}
		else {
			edit.putInt("count_ads", count + 1);
			edit.commit();
		}
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (moPubView != null) {
			moPubView.destroy();
		}
		if (mInterstitial != null) {
			mInterstitial.destroy();
		}
		super.onDestroy();
	}

	/**
	 * The listener callbacks are empty, so whether an ad appears depends only on isReady at the
	 * moment a counter check fires.
	 */
	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {

	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {

	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {

	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {

	}
}
