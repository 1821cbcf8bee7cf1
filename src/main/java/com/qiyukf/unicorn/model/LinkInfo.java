/*
 * Read-only pair of a tag and a URL, filled through annotated fields with matching keys.
 */
package com.qiyukf.unicorn.model;

import com.netease.nimlib.ysf.attach.a_2;

public final class LinkInfo implements a_2 {

	@com.netease.nimlib.ysf.attach.a.a(a = "tag")
	private String tag;

	@com.netease.nimlib.ysf.attach.a.a(a = "url")
	private String url;

	public String getTag() {
		return tag;
	}

	public String getUrl() {
		return url;
	}
}
