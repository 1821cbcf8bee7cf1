/*
 * Holds a scale flag and factor that are set only in the constructor; DEFAULT is enabled with
 * factor 1.5.
 */
package com.qiyukf.unicorn.model;

import java.io.Serializable;

public final class ScaleConfig implements Serializable {

	public static final ScaleConfig DEFAULT = new ScaleConfig(true, 1.5f);

	private boolean enabled;

	private float scale;

	public ScaleConfig(boolean enabled, float scale) {
		this.enabled = enabled;
		this.scale = scale;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public float getScale() {
		return scale;
	}
}
