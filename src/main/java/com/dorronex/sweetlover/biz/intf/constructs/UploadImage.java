package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * A picture file to upload.
 */
public class UploadImage {
	public String localPath;
}
