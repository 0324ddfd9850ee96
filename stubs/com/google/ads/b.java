// Stand-in for the ad SDK's ad listener (obfuscated name). No ad network is to be had here.
package com.google.ads;

/** Told what became of an ad request; b() means that no ad was received. */
public interface b {
	void a();

	void b();

	void c();

	void d();

	void e();
}
