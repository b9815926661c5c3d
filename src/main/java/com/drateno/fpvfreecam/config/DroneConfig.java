/*
 * Converts stick deflection to degrees per second: expo blends in stick^4, and 1 - stick*superRate
 * divides, floored at 0.01.
 */
package com.drateno.fpvfreecam.config;

public final class DroneConfig {
	public record RateProfile(double rcRate, double superRate, double expo) {
		public double degreesPerSecond(double stick) {
			double curve = Math.pow(stick, 4) * expo + stick * (1 - expo);
			return 200 * rcRate * curve / Math.max(0.01, 1 - stick * superRate);
		}
	}
}
