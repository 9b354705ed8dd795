/*
 * A preset whose description is BasePreset's default description.
 */
package app.presets;

public final class DefaultPreset
        extends BasePreset {
    @Override
    public String getDescription() {
        return getDefaultDescription();
    }
}
