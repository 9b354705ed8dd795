package app.presets;

import app.res.Styleable;

import android.content.res.TypedArray;

public class PresetLoader {
	public Preset preset;

	public PresetLoader(TypedArray typedArrayAttributes) {
		this.preset = null;

		// The attribute names the preset class; any failure falls back to the default preset.
		String string = typedArrayAttributes.getString(Styleable.PRESET_CLASS);
		try {
			// A null name, a missing class, no usable constructor or a non-Preset type all throw
			// here.
			this.preset = (Preset) Class.forName(string).newInstance();
		} catch (Exception e) {
			this.preset = new DefaultPreset();
		}
	}

	public Preset getPreset() {
		return this.preset;
	}
}
