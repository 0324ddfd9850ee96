/*
 * Handles a pick in the action bar's drop-down list. Any entry other than this screen's own
 * position goes to MivorioDashboardActivity.launch, together with the activity_classes names and
 * the namespace. The bar's list is then set back to position, so it keeps showing the current
 * screen.
 */
package com.mivorio.dev67372.app113080;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.markupartist.android.widget.ActionBar;

/**
 * Opens the activity_classes entry picked in the action bar's list, then puts the list back on
 * this screen's own entry.
 */
final class ActionBarNavigationListener implements AdapterView.OnItemSelectedListener {
	final Activity activity;
	final int position;
	final String namespace;
	final ActionBar bar;

	ActionBarNavigationListener(Activity activity, int position, String namespace, ActionBar bar) {
		this.activity = activity;
		this.position = position;
		this.namespace = namespace;
		this.bar = bar;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// The list also reports its first selection, this screen's own entry: that opens nothing.
		if ( pos != position ) {
			String[] activityNames = activity.getResources().getStringArray(R.array.activity_classes);
			MivorioDashboardActivity.launch(activity, namespace, activityNames, pos);
			// Without this reset the list would go on showing the entry just opened. The reset
			// reports a selection again, but with pos equal to position that call opens nothing.
			bar.b(position);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
