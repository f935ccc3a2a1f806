package com.mdx.api.autocode.fileread;

import java.util.List;

/**
 * A group of APIs, kept in their order.
 */
public class ApiInfo {
	private List<Api> apis;

	/**
	 * The list is stored, not copied, so later changes to it show here.
	 */
	public ApiInfo(List<Api> apis) {
		this.apis = apis;
	}

	public List<Api> getApis() {
		return apis;
	}
}
