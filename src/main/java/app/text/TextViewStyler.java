/*
 * Applies a style to a TextView through a TextViewStyleTarget wrapper. Before the text-specific
 * pass, beforeApply runs a separate ViewStyleApplier with the same style on the same view.
 * getAttrs names the TextView attribute set. afterApply then checks the attributes one by one. For
 * each one the reader reports as enabled, it reads the value with the matching typed getter and
 * hands it to the target. Finally it passes the style spec itself to the target.
 */
package app.text;

import android.widget.TextView;

import app.style.StyleApplier;
import app.style.StyleAttributes;

import app.view.ViewStyleApplier;

import app.proxy.TextViewStyleTarget;

import app.style.StyleAttr;

import ui.style.TypedValueReader;

public final class TextViewStyler extends StyleApplier
{
	/**
	 * The view is wrapped in a TextViewStyleTarget and passed to the superclass. Because of this,
	 * getTarget() can be cast back to that type later.
	 */
	public TextViewStyler(TextView textView)
	{
		super(new TextViewStyleTarget(textView));
	}

	@Override
	public void beforeApply(StyleAttr styleSpec)
	{
		// A new general-view applier is built on each call. prepare() runs first. The applier's
		// listener is cleared before apply, so the general-view pass notifies no listener.
		StyleApplier viewStyler = new ViewStyleApplier(getView());
		prepare();
		viewStyler.setListener(null);
		viewStyler.apply(styleSpec);
	}

	@Override
	public void onApplyStyle(StyleAttr parentStyle, TypedValueReader styleValues)
	{
		TextView textView = (TextView) getView();
		textView.getContext().getResources();
	}

	@Override
	public int[] getAttrs() {
		return StyleAttributes.TEXT_VIEW;
	}

	@Override
	public void afterApply(StyleAttr spec, TypedValueReader typedValueReader)
	{
		TextView textView = (TextView) getView();
		textView.getContext().getResources();

		// Each attribute is set only when the reader reports it as enabled, so attributes the
		// style leaves out keep the TextView's current values.
		if(typedValueReader.isEnabled(StyleAttributes.DRAWABLE_LEFT))
		{
			// The cast holds because the target is the TextViewStyleTarget handed to the
			// superclass in the constructor. The same applies to every later branch.
			TextViewStyleTarget styleTarget = (TextViewStyleTarget) getTarget();
			styleTarget.setDrawableLeft(typedValueReader.getDrawable(StyleAttributes.DRAWABLE_LEFT));
		}
		if(typedValueReader.isEnabled(StyleAttributes.DRAWABLE_RIGHT))
		{
			((TextViewStyleTarget) getTarget()).setDrawableRight(typedValueReader.getDrawable(StyleAttributes.DRAWABLE_RIGHT));
		}
		if(typedValueReader.isEnabled(StyleAttributes.DRAWABLE_TOP))
		{
			((TextViewStyleTarget) getTarget()).setDrawableTop(typedValueReader.getDrawable(StyleAttributes.DRAWABLE_TOP));
		}
		if(typedValueReader.isEnabled(StyleAttributes.DRAWABLE_BOTTOM))
		{
			((TextViewStyleTarget) getTarget()).setDrawableBottom(typedValueReader.getDrawable(StyleAttributes.DRAWABLE_BOTTOM));
		}
		if(typedValueReader.isEnabled(StyleAttributes.BACKGROUND_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setBackgroundColor(typedValueReader.getColor(StyleAttributes.BACKGROUND_COLOR));
		}
		// Padding, line height, spacing extra, min and max sizes and text size all go through
		// getDimensionPixelSize, so they reach the target as whole pixels.
		if(typedValueReader.isEnabled(StyleAttributes.DRAWABLE_PADDING))
		{
			((TextViewStyleTarget) getTarget()).setDrawablePadding(typedValueReader.getDimensionPixelSize(StyleAttributes.DRAWABLE_PADDING));
		}
		if(typedValueReader.isEnabled(StyleAttributes.TYPEFACE))
		{
			((TextViewStyleTarget) getTarget()).setTypeface(typedValueReader.getTypeface(StyleAttributes.TYPEFACE));
		}
		if(typedValueReader.isEnabled(StyleAttributes.HINT))
		{
			((TextViewStyleTarget) getTarget()).setHint(typedValueReader.getText(StyleAttributes.HINT));
		}
		if(typedValueReader.isEnabled(StyleAttributes.LINE_HEIGHT))
		{
			((TextViewStyleTarget) getTarget()).setLineHeight(typedValueReader.getDimensionPixelSize(StyleAttributes.LINE_HEIGHT));
		}
		if(typedValueReader.isEnabled(StyleAttributes.LINE_SPACING_EXTRA))
		{
			((TextViewStyleTarget) getTarget()).setLineSpacingExtra(typedValueReader.getDimensionPixelSize(StyleAttributes.LINE_SPACING_EXTRA));
		}
		// The line spacing multiplier and letter spacing are read as plain floats, not dimensions.
		if(typedValueReader.isEnabled(StyleAttributes.LINE_SPACING_MULTIPLIER))
		{
			((TextViewStyleTarget) getTarget()).setLineSpacingMultiplier(typedValueReader.getFloat(StyleAttributes.LINE_SPACING_MULTIPLIER));
		}
		if(typedValueReader.isEnabled(StyleAttributes.MAX_WIDTH))
		{
			((TextViewStyleTarget) getTarget()).setMaxWidth(typedValueReader.getDimensionPixelSize(StyleAttributes.MAX_WIDTH));
		}
		if(typedValueReader.isEnabled(StyleAttributes.SHADOW_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setShadowColor(typedValueReader.getColor(StyleAttributes.SHADOW_COLOR));
		}
		if(typedValueReader.isEnabled(StyleAttributes.LETTER_SPACING))
		{
			((TextViewStyleTarget) getTarget()).setLetterSpacing(typedValueReader.getFloat(StyleAttributes.LETTER_SPACING));
		}
		if(typedValueReader.isEnabled(StyleAttributes.MIN_WIDTH))
		{
			((TextViewStyleTarget) getTarget()).setMinWidth(typedValueReader.getDimensionPixelSize(StyleAttributes.MIN_WIDTH));
		}
		if(typedValueReader.isEnabled(StyleAttributes.MIN_HEIGHT))
		{
			((TextViewStyleTarget) getTarget()).setMinHeight(typedValueReader.getDimensionPixelSize(StyleAttributes.MIN_HEIGHT));
		}
		if(typedValueReader.isEnabled(StyleAttributes.LINK_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setLinkColor(typedValueReader.getColor(StyleAttributes.LINK_COLOR));
		}
		if(typedValueReader.isEnabled(StyleAttributes.HIGHLIGHT_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setHighlightColor(typedValueReader.getColor(StyleAttributes.HIGHLIGHT_COLOR));
		}
		
		// The branches run in the order written. Where two setters affect the same TextView
		// property, the later one wins; for example, TEXT_COLOR and TEXT_SIZE are applied after
		// TEXT_APPEARANCE.
		if(typedValueReader.isEnabled(StyleAttributes.SINGLE_LINE))
		{
			((TextViewStyleTarget) getTarget()).setSingleLine(typedValueReader.getBoolean(StyleAttributes.SINGLE_LINE));
		}
		
		if(typedValueReader.isEnabled(StyleAttributes.TEXT))
		{
			((TextViewStyleTarget) getTarget()).setText(typedValueReader.getText(StyleAttributes.TEXT));
		}
		
		if(typedValueReader.isEnabled(StyleAttributes.TEXT_ALL_CAPS))
		{
			((TextViewStyleTarget) getTarget()).setTextAllCaps(typedValueReader.getBoolean(StyleAttributes.TEXT_ALL_CAPS));
		}
		if(typedValueReader.isEnabled(StyleAttributes.TEXT_APPEARANCE))
		{
			((TextViewStyleTarget) getTarget()).setTextAppearance(typedValueReader.getResourceId(StyleAttributes.TEXT_APPEARANCE));
		}
		// Text and hint colours are read as colour state lists, so a colour per view state can be
		// set. The other colours use getColor.
		if(typedValueReader.isEnabled(StyleAttributes.TEXT_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setTextColor(typedValueReader.getColorStateList(StyleAttributes.TEXT_COLOR));
		}
		if(typedValueReader.isEnabled(StyleAttributes.HINT_TEXT_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setHintTextColor(typedValueReader.getColorStateList(StyleAttributes.HINT_TEXT_COLOR));
		}
		if(typedValueReader.isEnabled(StyleAttributes.CURSOR_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setCursorColor(typedValueReader.getColor(StyleAttributes.CURSOR_COLOR));
		}
		if(typedValueReader.isEnabled(StyleAttributes.TEXT_SIZE))
		{
			((TextViewStyleTarget) getTarget()).setTextSize(typedValueReader.getDimensionPixelSize(StyleAttributes.TEXT_SIZE));
		}

		// This is the last attribute checked. After it, the style spec is passed to the target
		// whether or not any attribute was enabled.
		if(typedValueReader.isEnabled(StyleAttributes.UNDERLINE_COLOR))
		{
			((TextViewStyleTarget) getTarget()).setUnderlineColor(typedValueReader.getColor(StyleAttributes.UNDERLINE_COLOR));
		}

		((TextViewStyleTarget) getTarget()).setStyle(spec);
	}
}
