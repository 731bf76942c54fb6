/*
 * Thin wrappers over android.util.Log. The w and e overloads forward tag, text and any throwable
 * unchanged, while the i overloads discard their input.
 */
package br.com.telnetia.carroramaobd.utils;

import android.util.Log;

public class LogUtils {

	public static void w(String tag, String text) {

		Log.w(tag, text);

	}

	public static void e(String tag, String text) {
		Log.e(tag, text);
	}

	public static void w(String tag, String text, Throwable throwable) {
		Log.w(tag, text, throwable);
	}

	public static void e(String tag, String text, Throwable throwable) {

		Log.e(tag, text, throwable);
	}

	// Info messages are not logged
	public static void i(String tag, String text) {
	}

	// Info messages are not logged
	public static void i(String tag, String text, Throwable throwable) {
	}
}
