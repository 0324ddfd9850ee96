// Stand-in for the Mobclix ad SDK's listener. No ad network is to be had here.
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {
	void a();

	void b();

	boolean c();

	void d();

	void e();

	String f();

	String g();
}
