/*
 * Tracks one local photo for picking and uploading: two path strings, an upload path, and
 * selected, uploaded and saved flags, all plain fields with accessors and no logic.
 */
package com.renrerex.captain.bean;

public class PhotoInfo {
	
	/**
	 * Starts as an empty string rather than null, so it can be read before being set; pathFile and
	 * pushPath start null.
	 */
	private String pathAbsolute = "";
	private String pathFile;
	private String pushPath;

	public String getPushPath() {
		return pushPath;
	}

	public void setPushPath(String pushPath) {
		this.pushPath = pushPath;
	}

	public boolean isPush() {
		return isPush;
	}

	public void setIsPush(boolean isPush) {
		this.isPush = isPush;
	}

	private boolean selected;
	private boolean isPush; // 是否是上传的图片

	public String getPathFile() {
		return pathFile;
	}

	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}

	public String getPathAbsolute() {
		return pathAbsolute;
	}

	public void setPathAbsolute(String pathAbsolute) {
		this.pathAbsolute = pathAbsolute;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSave() {
		return isSave;
	}

	public void setIsSave(boolean isSave) {
		this.isSave = isSave;
	}

	private boolean isSave;// 是否保存过的

}
