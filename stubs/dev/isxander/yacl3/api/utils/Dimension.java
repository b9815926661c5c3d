// Stand-in for YACL's Dimension.
package dev.isxander.yacl3.api.utils;

/**
 * Unlike YACL's, where Dimension is an interface, this stub is a record.
 */
public record Dimension<T extends Number>(T x, T y, T width, T height) {
	public static Dimension<Integer> ofInt(int x, int y, int width, int height) {
		return new Dimension<>(x, y, width, height);
	}
}
