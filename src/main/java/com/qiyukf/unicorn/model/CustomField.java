/*
 * Record for one custom form field. Six annotated fields are exposed through getters only, and an
 * unannotated extra value is the one field with a setter.
 */
package com.qiyukf.unicorn.model;

import com.netease.nimlib.ysf.attach.a_2;

public final class CustomField implements a_2 {

	@com.netease.nimlib.ysf.attach.a.a(a = "id")
	private int id;

	@com.netease.nimlib.ysf.attach.a.a(a = "name")
	private String name;

	@com.netease.nimlib.ysf.attach.a.a(a = "type")
	private int type;

	@com.netease.nimlib.ysf.attach.a.a(a = "required")
	private int required;

	@com.netease.nimlib.ysf.attach.a.a(a = "fieldId")
	private int fieldId;

	@com.netease.nimlib.ysf.attach.a.a(a = "description")
	private String description;

	/**
	 * Carries no annotation like the other fields and changes only through setExtra, so it stays
	 * null until that is called.
	 */
	private String extra;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getRequired() {
		return required;
	}

	public int getFieldId() {
		return fieldId;
	}

	public String getDescription() {
		return description;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
