/*
 * Builds an about screen from string resources: onCreate first finds this class's position in the
 * activity_classes array, then sets up the action bar and shows each name, title, description and
 * link button only when its string is non-empty. The action bar gets a home intent back to the
 * dashboard, plus a list adapter over activity_titles with an ActionBarNavigationListener. Link
 * buttons hold listener objects that call back into openUrl. An ad view from AdHelper is appended
 * last. activityIndex is computed once in onCreate and passed to the bar again in onStart, and the
 * menu's about item reaches onCreateDialog through showDialog(0).
 */
package com.mivorio.dev67372.app113080;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.markupartist.android.widget.ActionBar;

import junit.framework.Assert;

/**
 * <p>This class displays the "About Us" activity in an applications, whenever the user
 * presses a button to show this screen.</p>
 */
public class About8615 extends Activity {
	private ImageView imageView;
	/**
	 * Position of this class in activity_classes; -1 until onCreate finds it, and it stays -1 when
	 * no entry matches.
	 */
	int activityIndex = -1;
	private int savedIndex = -1;

	private boolean showAdView = true;

	private boolean showImage = false;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about8615);

		if ( activityIndex == -1 ) {
			// Find this activity's position in the activity_classes array.
			String[] activityClassNames = getResources().getStringArray(R.array.activity_classes);
			String className = getClass().getName();
			// Entries are names relative to the package, so each is prefixed before comparing:
			// with package com.mivorio.dev67372.app113080 and entry About8615 the match is
			// com.mivorio.dev67372.app113080.About8615.
			String prefix = getPackageName() + ".";
			int index = -1;
			for (int i = 0; i < activityClassNames.length; i++) {
				if ( className.equals(prefix + activityClassNames[i]) ) {
					index = i;
					// The break keeps the first match if the same name appears twice in the array.
					break;
				}
			}
			activityIndex = index;
		}
		int pos = activityIndex;
		
		// The dashboard intent carries FLAG_ACTIVITY_CLEAR_TOP, so going home closes the screens
		// above a dashboard already in the task.
		Intent homeIntent = MivorioDashboardActivity.createIntent(this);
		if ( this instanceof Activity ) {
			ActionBar bar = (ActionBar) findViewById(R.id.actionbar);
			// All action bar setup is skipped when the layout has no actionbar view.
			if ( bar != null ) {
				getMenuInflater().inflate(R.menu.actionbar, bar.f());
				com.markupartist.android.widget.e homeAction = bar.g();
				if ( homeAction != null ) {
					homeAction.a(homeIntent);
					bar.d();
				} else {
					// Without a home action, the rest of the bar is still set up; only a short
					// toast is shown.
					Toast.makeText(this, "No home icon for this activity.", Toast.LENGTH_SHORT).show();
				}
				bar.c();
				bar.b();
				String currentClassNamespace = getPackageName();
				// The bar setup requires that the class was found; with pos -1 the JUnit assertion
				// throws.
				Assert.assertTrue(pos >= 0);
				bar.a(1);
				bar.b(pos);
				// Items use the list-mode title layout for the closed list and the dropdown layout
				// for the open one.
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.activity_titles,
						R.layout.actionbar_list_mode_title);
				adapter.setDropDownViewResource(R.layout.actionbar_list_dropdown_item);
				bar.a(adapter, new ActionBarNavigationListener(this, pos, currentClassNamespace, bar));
			}
		}

		// Look up the optional image views.
		imageView = (ImageView) findViewById(R.id.image);
		LinearLayout layout = (LinearLayout) findViewById(R.id.imageLayout);
		// The image section is shown only when showImage is set and both views exist; its drawable
		// is cleared, not loaded.
		if ( imageView != null && layout != null && showImage) {
			// Show the image views
			imageView.setImageDrawable(null);
			
			layout.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.VISIBLE);
		}
		
		TextView tv = (TextView) findViewById(R.id.name);
		if ( tv != null ) {
			// Each text field is set and made visible only for a non-empty string; an empty string
			// leaves the view as laid out.
			String name = getString(R.string.About8615_name);
			if ( name.equals("") == false ) {
				tv.setText(name);
				tv.setVisibility(View.VISIBLE);
			}
		}
		tv = (TextView) findViewById(R.id.title);
		if ( tv != null ) {
			String name = getString(R.string.About8615_title);
			if ( name.equals("") == false ) {
				tv.setText(name);
				tv.setVisibility(View.VISIBLE);
			}
		}
		tv = (TextView) findViewById(R.id.description);
		if ( tv != null ) {
			String name = getString(R.string.About8615_description);
			if ( name.equals("") == false ) {
				// Only the description is parsed as HTML; name and title are set as plain text.
				tv.setText(Html.fromHtml(name));
				tv.setVisibility(View.VISIBLE);
			}
		}

		RelativeLayout buttonLayout = (RelativeLayout) findViewById(R.id.buttonLayout);		
		// The same pattern repeats for each link button: an empty URL leaves the button alone, and
		// any one non-empty URL makes the shared buttonLayout visible.
		if ( buttonLayout != null ) {
			//Facebook
			ImageButton facebookButton = (ImageButton) findViewById(R.id.aboutUsFacebook);
			if ( facebookButton != null ) {
				String url = getString(R.string.About8615_facebook);
				if (!url.equals("")) {
					buttonLayout.setVisibility(View.VISIBLE);
					facebookButton.setVisibility(View.VISIBLE);
					FacebookLinkListener listener = new FacebookLinkListener(this, url);
					facebookButton.setOnClickListener(listener);
				}
			}

			//Twitter
			ImageButton twitterButton = (ImageButton) findViewById(R.id.aboutUsTwitter);
			if ( twitterButton != null ) {
				String url = getString(R.string.About8615_twitter);
				if (!url.equals("")) {
					buttonLayout.setVisibility(View.VISIBLE);
					twitterButton.setVisibility(View.VISIBLE);
					TwitterLinkListener listener = new TwitterLinkListener(this, url);
					twitterButton.setOnClickListener(listener);
				}
			}

			//LinkedIn
			ImageButton linkedInButton = (ImageButton) findViewById(R.id.aboutUsLinkedIn);
			if ( linkedInButton != null ) {
				String url = getString(R.string.About8615_linkedin);
				if (!url.equals("")) {
					buttonLayout.setVisibility(View.VISIBLE);
					linkedInButton.setVisibility(View.VISIBLE);
					LinkedInLinkListener listener = new LinkedInLinkListener(this, url);
					linkedInButton.setOnClickListener(listener);
				}
			}

			//Google Plus
			ImageButton googlePlusButton = (ImageButton) findViewById(R.id.aboutUsGooglePlus);
			if ( googlePlusButton != null ) {
				String url = getString(R.string.About8615_googleplus);
				if (!url.equals("")) {
					buttonLayout.setVisibility(View.VISIBLE);
					googlePlusButton.setVisibility(View.VISIBLE);
					GooglePlusLinkListener listener = new GooglePlusLinkListener(this, url);
					googlePlusButton.setOnClickListener(listener);
				}
			}

			//Website
			ImageButton websiteButton = (ImageButton) findViewById(R.id.aboutUsWebsite);
			if ( websiteButton != null ) {
				String url = getString(R.string.About8615_website);
				if (!url.equals("")) {
					buttonLayout.setVisibility(View.VISIBLE);
					websiteButton.setVisibility(View.VISIBLE);
					WebsiteLinkListener listener = new WebsiteLinkListener(this, url);
					websiteButton.setOnClickListener(listener);
				}
			}

		}

		// The ad becomes the last child of contentLayout; nothing is added when AdHelper returns
		// null or contentLayout is absent.
		if ( showAdView ) {
			View adContainer = AdHelper.createAdView(getLayoutInflater());
			if ( adContainer != null ) {
				LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
				if ( contentLayout != null ) {
					contentLayout.addView(adContainer);
					if ( AdHelper.isSmallScreen(this) ) {
						AdHelper.hideAfterDelay(adContainer, AdHelper.getAdDelay());
					}
				}
			}
		}
	}

	/**
	 * Shared entry point for every link listener; when no installed app can open the URL, the
	 * ActivityNotFoundException becomes a short toast.
	 */
	public final void openUrl(final String urlString) {
		try {
			BrowserLauncher.openUrl(this, urlString);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No application could be found to open the url.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, including returns from other screens, so the bar receives
		// activityIndex again.
		ActionBar actionbar = (ActionBar) findViewById(R.id.actionbar);
		if ( actionbar != null ) {
			actionbar.b(activityIndex);
		}
	}

	@Override 
	protected void onDestroy(){
		super.onDestroy();
		// Drops the image view's drawables and the field, so the destroyed activity holds no
		// drawables through it.
		if ( imageView != null ) {
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
			imageView = null;
		}
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		// Id 0 is the about dialog; it stays null when the package info lookup fails, and other
		// ids go to the default handling.
		switch ( id ) {
		case 0:
			try {
				dialog = AboutDialogFactory.createAboutDialog(About8615.this);
			} catch (PackageManager.NameNotFoundException e) {
				// No dialog without the package info
			}
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.default_options_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch ( item.getItemId() ) {
		case R.id.about:
			showDialog(0);
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

}
