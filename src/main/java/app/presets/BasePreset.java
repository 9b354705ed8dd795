package app.presets;

/**
 * The common part of a preset: its name, its index among the presets, the size it draws at and
 * the last transform it was given. A copy is a new instance of the same class with the same size.
 */
public abstract class BasePreset implements Preset {

    private static final String DEFAULT_DESCRIPTION = "No effect";

    protected int index = -1;
    protected int width;
    protected int height;
    protected long timestamp;
    protected final float[] transform = new float[16];

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    protected String getDefaultDescription() {
        return DEFAULT_DESCRIPTION;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTransform(long timestamp, float[] matrix) {
        this.timestamp = timestamp;
        System.arraycopy(matrix, 0, transform, 0, Math.min(matrix.length, transform.length));
    }

    @Override
    public void reset() {
        timestamp = 0;
        java.util.Arrays.fill(transform, 0f);
    }

    @Override
    public Preset copy() {
        try {
            BasePreset copy = getClass().newInstance();
            copy.setSize(width, height);
            copy.setIndex(index);
            return copy;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Presets need a public constructor without arguments", e);
        }
    }
}
