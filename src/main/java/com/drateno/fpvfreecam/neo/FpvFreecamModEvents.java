/*
 * Declares only a private constructor, so it cannot be instantiated and holds no behaviour.
 */
package com.drateno.fpvfreecam.neo;

public final class FpvFreecamModEvents {
	private FpvFreecamModEvents() {
	}
}
