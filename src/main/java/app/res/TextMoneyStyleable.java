package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class TextMoneyStyleable {
	public static int[] TextMoney = R.styleable.TextMoney;
	public static int fontStyle = R.styleable.TextMoney_fontStyle;
	public static int textColor = R.styleable.TextMoney_textColor;
	public static int textCurrencySize = R.styleable.TextMoney_textCurrencySize;
	public static int textMoneySize = R.styleable.TextMoney_textMoneySize;
}
