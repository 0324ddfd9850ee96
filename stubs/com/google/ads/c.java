// Stand-in for the ad SDK's ad request (obfuscated name). No ad network is to be had here.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

/** An ad request; b(String) marks a device as a test device. */
public class c {
	/** The device id that stands for the emulator. */
	public static String a = "TEST_EMULATOR";

	final Set<String> testDevices = new HashSet<String>();

	public void b(String deviceId) {
		testDevices.add(deviceId);
	}
}
