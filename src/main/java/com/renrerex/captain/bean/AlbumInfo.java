/*
 * Holds one photo album as a plain serializable value: an image id, an album name, two path
 * strings and the list of PhotoInfo entries it contains. Each field is set and read through paired
 * accessors with no checks.
 */
package com.renrerex.captain.bean;

import java.io.Serializable;
import java.util.List;

public class AlbumInfo implements Serializable{

	/**
	 * Fixed version id for Java serialization; changing it makes AlbumInfo instances serialized
	 * before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private int imageId;
	private String pathAbsolute;
	private String nameAlbum;
	private String pathFile;
	private List<PhotoInfo> list;

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getPathAbsolute() {
		return pathAbsolute;
	}

	public void setPathAbsolute(String pathAbsolute) {
		this.pathAbsolute = pathAbsolute;
	}

	public String getPathFile() {
		return pathFile;
	}

	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}

	public String getNameAlbum() {
		return nameAlbum;
	}

	public void setNameAlbum(String nameAlbum) {
		this.nameAlbum = nameAlbum;
	}

	public List<PhotoInfo> getList() {
		return list;
	}

	public void setList(List<PhotoInfo> list) {
		this.list = list;
	}
}
