package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * A recorded voice file to upload and its length in seconds.
 */
public class UploadAudio {
	public String localPath;
	public Integer timeLen;
}
