/*
 * Session display settings read from annotated fields: int switches, a dialog colour, placeholder
 * text and the staff portrait position. Only getDialogColor adds logic.
 */
package com.qiyukf.unicorn.model;

import android.text.TextUtils;

import com.netease.nimlib.ysf.attach.a_2;

public final class SessionSettings implements a_2 {

	@com.netease.nimlib.ysf.attach.a.a(a = "open")
	private int open;

	@com.netease.nimlib.ysf.attach.a.a(a = "dialogColor")
	private String dialogColor;

	@com.netease.nimlib.ysf.attach.a.a(a = "audioSwitch")
	private int audioSwitch;

	@com.netease.nimlib.ysf.attach.a.a(a = "emojiSwitch")
	private int emojiSwitch;

	@com.netease.nimlib.ysf.attach.a.a(a = "placeHolder")
	private String placeHolder;

	@com.netease.nimlib.ysf.attach.a.a(a = "staffPortraitPosition")
	private int staffPortraitPosition;


	public int getOpen() {
		return open;
	}

	public String getDialogColor() {
		// A null or empty colour falls back to "#337EFF", so callers always get a non-empty
		// string.
		if (TextUtils.isEmpty(this.dialogColor)) {
			return "#337EFF";
		}
		return dialogColor;
	}

	public int getAudioSwitch() {
		return audioSwitch;
	}

	public int getEmojiSwitch() {
		return emojiSwitch;
	}

	public String getPlaceHolder() {
		return placeHolder;
	}

	public int getStaffPortraitPosition() {
		return staffPortraitPosition;
	}
}
