// Stand-in for the action bar library's bar view (obfuscated members): a home button, the
// activity's title and a drop-down for list navigation, in one row.
package com.markupartist.android.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class ActionBar extends LinearLayout implements View.OnClickListener {
	private final Menu menu;
	private final int homeItemId;
	private final ImageButton homeButton;
	private final TextView titleView;
	private final Spinner listView;
	private e home;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = new PopupMenu(context, this).getMenu();
		homeItemId = getResources().getIdentifier("actionbar_item_home", "id", context.getPackageName());
		homeButton = new ImageButton(context);
		homeButton.setOnClickListener(this);
		titleView = new TextView(context);
		listView = new Spinner(context);
		addView(homeButton);
		addView(titleView);
		addView(listView);
		homeButton.setVisibility(GONE);
		titleView.setVisibility(GONE);
		listView.setVisibility(GONE);
	}

	/** The bar's menu; its actionbar_item_home item gives the home action. */
	public Menu f() {
		return menu;
	}

	/** A new action. */
	public e h() {
		return new e(getContext());
	}

	/** Makes the action the home button and shows it. */
	public void b(e action) {
		home = action;
		d();
	}

	/** The home action, or null when there is none. */
	public e g() {
		MenuItem item = menu.findItem(homeItemId);
		if (home == null && item != null) {
			home = h();
			home.icon = item.getIcon();
		}
		return home;
	}

	/** Removes the bar's actions. */
	public void e() {
		home = null;
		homeButton.setVisibility(GONE);
	}

	/** Shows the home button. */
	public void d() {
		homeButton.setImageDrawable(home.icon);
		homeButton.setVisibility(VISIBLE);
	}

	/** Shows the activity's title. */
	public void c() {
		titleView.setText(((Activity) getContext()).getTitle());
		titleView.setVisibility(VISIBLE);
	}

	/** Shows the bar. */
	public void b() {
		setVisibility(VISIBLE);
	}

	/** Sets the navigation mode: 1 shows the list's drop-down. */
	public void a(int mode) {
		listView.setVisibility(mode == 1 ? VISIBLE : GONE);
	}

	/** Fills the list; the listener is told the picked position. */
	public void a(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener) {
		listView.setAdapter(adapter);
		listView.setOnItemSelectedListener(listener);
	}

	/** Selects a position in the list. */
	public void b(int position) {
		listView.setSelection(position);
	}

	/** A home tap starts the home intent, or with none hands the home item to the activity. */
	@Override
	public void onClick(View v) {
		Activity activity = (Activity) getContext();
		if (home.intent != null) {
			activity.startActivity(home.intent);
		} else {
			MenuItem item = menu.findItem(homeItemId);
			if (item == null) {
				item = menu.add(Menu.NONE, homeItemId, Menu.NONE, "");
			}
			activity.onOptionsItemSelected(item);
		}
	}
}
