/*
 * Click listener holding an About8615 and a URL; each click hands the URL to that activity's
 * openUrl.
 */
package com.mivorio.dev67372.app113080;

import android.view.View;

final class FacebookLinkListener implements View.OnClickListener {
	final About8615 activity;
	final String url;
	
	FacebookLinkListener(About8615 activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void onClick(View v) {
    	activity.openUrl(url);
	}
}
