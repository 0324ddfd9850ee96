/*
 * Dashboard screen whose buttons open entries of the activity_classes array. onClick maps a
 * pressed button to its index in the dashboard layout, and the static launch resolves that entry
 * to a class: an Activity is started, any other class is created and its runIntent methods are
 * called. createIntent gives other screens an intent back here, and the options menu shows the
 * shared about dialog or a home toast. onDestroy walks the view tree to detach backgrounds and
 * remove children.
 */
package com.mivorio.dev67372.app113080;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.mivorio.widget.ScrollableDashboardLayout;
import com.markupartist.android.widget.ActionBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.Assert;

public class MivorioDashboardActivity extends Activity implements View.OnClickListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mivorio_dashboard);
		
		// The slide transition is overridden only up to API level 10; newer versions keep the
		// default.
		if ( Build.VERSION.SDK_INT <= 10 )
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
 
		ActionBar actionbar = (ActionBar) findViewById(R.id.actionbar);
		if ( actionbar != null ) {
			actionbar.e();
			
			actionbar.b(actionbar.h().a(R.drawable.ic_title_home_default).a((Intent)null));
			
			actionbar.c();
			actionbar.b();
		}
	
	}
	
	@Override
    protected void onStart() {
            super.onStart();
    }
    
	@Override
	protected void onDestroy(){
			super.onDestroy();
			clearViews(findViewById(R.id.RootView));
			System.gc();
	} 
	
	/**
	 * Depth-first: each background drawable loses its callback, so it no longer refers to its
	 * view, then a group's children are handled before the group is emptied.
	 */
	private void clearViews(View stack){
	        if (stack.getBackground() != null) {
	                stack.getBackground().setCallback(null);
	        }
	        if (stack instanceof ViewGroup) {
	                // Children are cleared before removeAllViews, because after removal
	                // getChildCount is 0 and the loop would visit nothing.
	                for (int i=0; i<((ViewGroup) stack).getChildCount(); i++) {
	                        clearViews(((ViewGroup)stack).getChildAt(i));
	                }
	                ((ViewGroup) stack).removeAllViews();
	        }
	}
	
	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		// Same as About8615: id 0 gives the about dialog, or null when the package info lookup
		// fails.
		switch ( id ) {
		case 0:
			try {
				dialog = AboutDialogFactory.createAboutDialog(MivorioDashboardActivity.this);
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
   
		case R.id.actionbar_item_home:
			// Show a toast below the action bar for the home action.
			
			float actionbarHeight = getResources().getDimension(R.dimen.actionbar_height);
			
			Toast toast = Toast.makeText(this, R.string.dashboard_home_msg, Toast.LENGTH_LONG);			
			// The toast sits 5 px from the left and 5 px below the action bar: with an
			// actionbar_height of 48 px the y offset is 53.
			toast.setGravity(Gravity.TOP|Gravity.LEFT, 5, (int)actionbarHeight + 5);
			toast.show();
			
			result = true;
			break;
   
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
	
	@Override
    public void onClick(final View widget) {
    	String currentClassNamespace = this.getPackageName();
    	
    	// Only Buttons directly inside a ScrollableDashboardLayout launch anything; other clicks
    	// are ignored.
    	if (widget instanceof Button) {
    		if ( widget.getParent() instanceof ScrollableDashboardLayout ) {
    	    	// Get the activity class names.
    			String[] activityNames = getResources().getStringArray(R.array.activity_classes);
    			
    			// Get the layout for this activity and determine the index of the pressed button.
    			ScrollableDashboardLayout layout = (ScrollableDashboardLayout) findViewById(R.id.dashboard_layout);
    			// The index is taken in the dashboard_layout view, so the button order there must
    			// match the order of activity_classes.
    			int pos = layout.indexOfChild(widget);

    			// Launch the class for the pressed button
    			launch(this, currentClassNamespace, activityNames, pos);
    		}
    	}
    }
    
    /**
     * Opens entry pos of activity_classes, named relative to currentClassNamespace, from the
     * dashboard's buttons and from the action bar's list.
     */
    static void launch(final Activity activity, String currentClassNamespace, String[] activityNames, int pos) {
    	// A missing class or a failed construction ends the launch with no message to the user.
    	try {
    		Assert.assertTrue("Calculated item position too large for number of items in activity_classes array.", pos < activityNames.length);
    		if ( pos < activityNames.length ) {
    			Class<Activity> activityClass = Activity.class;
    			// Entries are relative names: entry Pdf142 becomes
    			// com.mivorio.dev67372.app113080.Pdf142.
    			String className = currentClassNamespace + "." + activityNames[pos];
    			Class<?> targetClass = Class.forName(className);
    			if ( activityClass.isAssignableFrom(targetClass) ) {
    				Intent intent = new Intent(activity, targetClass);
    				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    				activity.startActivity(intent);
    			} else {
    				// Not an activity: create it and call its runIntent methods.
    				Object target = targetClass.newInstance();
    				Method[] declaredMethods = targetClass.getDeclaredMethods();
    				// Every method declared on the class itself with the name runIntent is called
    				// with the activity as its one argument; inherited methods are not searched.
    				for (int i = 0; i < declaredMethods.length; i++) {
    					Method method = declaredMethods[i];
    					if ( method.getName().equals("runIntent") ) {
    						try {
    							// An exception thrown inside runIntent arrives as
    							// InvocationTargetException and is dropped, so the loop goes on.
    							method.invoke(target, activity);
    						} catch (InvocationTargetException e) {
    						}
    					}
    				}
    			}
    		}
    	} catch (ClassNotFoundException e) {
    	} catch (InstantiationException e) {
    	} catch (IllegalAccessException e) {
    	}
    }

    /**
     * About8615 uses this as its home action target.
     */
    public static Intent createIntent(final Context context) {
		Intent aIntent = new Intent(context, MivorioDashboardActivity.class);
		aIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return aIntent;
	}
}
