package com.mdx.api.autocode.fileread;

/**
 * One API: its id, such as "getUser", and its remark.
 */
public class Api {
	private String id;
	private String remark;

	/**
	 * Both values are stored as given; the searches read id and remark.
	 */
	public Api(String id, String remark) {
		this.id = id;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getRemark() {
		return remark;
	}
}
