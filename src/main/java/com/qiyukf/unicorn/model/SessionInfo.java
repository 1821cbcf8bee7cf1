/*
 * Serializable holder for a session's id, title, type and timestamp, all in public mutable fields.
 */
package com.qiyukf.unicorn.model;

import java.io.Serializable;

public final class SessionInfo implements Serializable {

	public long timestamp;

	public String sessionId;

	public String title;

	public int type;
}
