/*
 * Holds the size and format limits for a picture compressed before upload. It also gives the file
 * that picture goes to: one fixed path in the app's cache folder, the same on every call.
 */
package com.dorronex.sweetlover.utils;

import android.graphics.Bitmap;

import com.dorronex.sweetlover.TmlrApplication;

import java.io.File;

/**
 * Limits and destination of a picture compressed before upload.
 */
public class AccountPicCloud {

	public static final int MAX_WIDTH = 960;
	public static final int MAX_HEIGHT = 960;
	public static final int MAX_OUTPUT_SIZE = 200 * 1024;
	public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

	public static String getUserLogoDestFilePath() {
		return new File(TmlrApplication.getAppContext().getCacheDir(), "upload.jpg").getAbsolutePath();
	}
}
