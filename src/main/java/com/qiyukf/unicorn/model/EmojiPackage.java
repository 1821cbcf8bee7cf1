/*
 * Emoji package record holding the package id, name, picture URL, type, status and its list of
 * emoji items, each item holding a name and a URL. Only getters exist, so values come in through
 * the annotated fields.
 */
package com.qiyukf.unicorn.model;

import com.netease.nimlib.ysf.attach.a_2;

import java.io.Serializable;
import java.util.List;

public final class EmojiPackage implements Serializable {

	/**
	 * Filled from the key "id", so here the field name and the key differ.
	 */
	@com.netease.nimlib.ysf.attach.a.a(a = "id")
	private int packageId;

	@com.netease.nimlib.ysf.attach.a.a(a = "emojiPackageName")
	private String packageName;

	@com.netease.nimlib.ysf.attach.a.a(a = "emojiPackagePicUrl")
	private String packagePicUrl;

	@com.netease.nimlib.ysf.attach.a.a(a = "emojiType")
	private int emojiType;

	@com.netease.nimlib.ysf.attach.a.a(a = "status")
	private int status;

	/**
	 * Stays null if nothing fills it, so callers iterating it must check first.
	 */
	@com.netease.nimlib.ysf.attach.a.a(a = "emojiList")
	private List<EmojiItem> emojiList;

	/**
	 * Implements a_2, which the outer class does not.
	 */
	public static final class EmojiItem implements a_2 {

		@com.netease.nimlib.ysf.attach.a.a(a = "emojiName")
		private String name;

		@com.netease.nimlib.ysf.attach.a.a(a = "emojiUrl")
		private String url;

		public String getName() {
			return name;
		}
		public String getUrl() {
			return url;
		}
	}

	public int getPackageId() {
		return packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPackagePicUrl() {
		return packagePicUrl;
	}

	public int getEmojiType() {
		return emojiType;
	}

	public int getStatus() {
		return status;
	}

	public List<EmojiItem> getEmojiList() {
		return emojiList;
	}
}
