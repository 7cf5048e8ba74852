package com.dorronex.sweetlover.uploadfile;

/**
 * A local file to upload and the form field it goes in (HttpPostFile.IMAGE_NAME or AUDIO_NAME).
 */
public class FileInfo {
	private String localPath;
	private String type;

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
