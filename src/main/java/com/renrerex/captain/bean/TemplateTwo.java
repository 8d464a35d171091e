/*
 * Pairs a PhotoInfo with description text and a selection flag; the setter stores the given
 * PhotoInfo reference, so changes to that object show through here.
 */
package com.renrerex.captain.bean;

public class TemplateTwo {
	
	private PhotoInfo photoInfo;
	private String description;
	private boolean selected;
	
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public PhotoInfo getPhotoInfo() {
		return photoInfo;
	}

	public void setPhotoInfo(PhotoInfo photoInfo) {
		this.photoInfo = photoInfo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
