/*
 * Value object of seven session times and flags. Setters fill it, and equals and hashCode compare
 * all seven fields.
 */
package com.qiyukf.unicorn.model;

/**
 * Fields have no getters; only equals and hashCode read them.
 */
public final class SessionState {

	private long createTime;

	private long updateTime;

	private long expireTime;

	private boolean online;

	private boolean visible;

	private long startTime;

	private long endTime;

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false; a new field must be added
		// to both this method and hashCode.
		if (o instanceof SessionState) {
			SessionState other = (SessionState) o;
			return createTime == other.createTime && updateTime == other.updateTime && expireTime == other.expireTime && online == other.online && visible == other.visible && startTime == other.startTime && endTime == other.endTime;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each long is folded by XOR of its high and low 32 bits, so 0x100000002 gives 1 ^ 2 = 3,
		// and each boolean counts as 1 or 0. With all times zero and only online true, the result
		// runs 1, 31, 961, 29791.
		int result = (int) (createTime ^ (createTime >>> 32));
		result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
		result = 31 * result + (int) (expireTime ^ (expireTime >>> 32));
		result = 31 * result + (online ? 1 : 0);
		result = 31 * result + (visible ? 1 : 0);
		result = 31 * result + (int) (startTime ^ (startTime >>> 32));
		result = 31 * result + (int) (endTime ^ (endTime >>> 32));
		return result;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}
