/*
 * Vertical LinearLayout. The constructor sets the orientation after the superclass has read the
 * XML attributes, so an orientation given in the layout file is overridden.
 */
package com.mivorio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the dashboard's buttons as its direct children, one below the other; the layout file puts
 * it in a ScrollView.
 */
public class ScrollableDashboardLayout extends LinearLayout {
	public ScrollableDashboardLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
