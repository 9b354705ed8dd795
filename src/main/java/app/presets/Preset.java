/*
 * The contract every preset fulfils: name and description, index, copy, reset, size, and a
 * transform that takes a long and a float array.
 */
package app.presets;

public abstract interface Preset {
	public abstract String getName();

	public abstract String getDescription();

	public abstract void setIndex(int paramInt);

	public abstract Preset copy();

	public abstract void applyTransform(long paramLong, float[] paramArrayOfFloat);

	public abstract void reset();

	public abstract void setSize(int paramInt1, int paramInt2);
}
