/*
 * Mutable record of one staff member's ids, type, display text and status, created with its id.
 */
package com.qiyukf.unicorn.model;

public final class StaffInfo {

	public long id;

	public int staffType;

	public long staffId;

	public long groupId;

	public String avatar;

	public String title;

	public String nickname;

	public String description;

	public int status;

	public StaffInfo(long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Prints only the three ids and the staff type, so new StaffInfo(5) gives "id:5,
		// staffType:0, staffId:0, groupId:0".
		final StringBuilder sb = new StringBuilder();
		sb.append("id:").append(id).append(", staffType:").append(staffType).append(", staffId:").append(staffId).append(", groupId:").append(groupId);
		return sb.toString();
	}
}
