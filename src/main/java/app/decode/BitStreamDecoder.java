/*
 * Decodes bits from a BitSource into text by switching among three encodings: 7-bit codes holding
 * two digits (numeric), 5/6-bit alphanumeric codes, and 5/7/8-bit symbol codes. A BitCursor holds
 * the position and current mode. decodeSegment repeatedly runs the decoder for that mode, and each
 * run appends to the shared result buffer until it meets a mode-switch pattern, a token that ends
 * the block, or bits it cannot decode. decodeBlock resets buffer and cursor for one block.
 * decodeSegments chains blocks, carrying a leftover value into the next block and passing each
 * block's text through BaseActivity.parseFields.
 */
package app.decode;

import bits.BitSource;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class BitStreamDecoder {

    /**
     * Source of the encoded bits; getSize bounds every look-ahead check.
     */
    public final BitSource bitSource;
    /**
     * Position and mode shared by all run methods; decodeBlock repositions it and the runs advance
     * and switch it.
     */
    public final BitCursor cursor;
    /**
     * Text of the current block; decodeBlock clears it, so each block's text is copied out with
     * toString before the next block starts.
     */
    public final StringBuilder result;

    public BitStreamDecoder(BitSource bitSource) {
        this.cursor = new BitCursor();
        this.result = new StringBuilder();
        this.bitSource = bitSource;
    }

    /**
     * Reads count bits most significant first from index: bits 0,1,1,1,1 with count 5 give 15;
     * count 0 returns 0.
     */
    public static int readBitsFrom(BitSource bits, int index, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bits.get(index + i)) {
                value |= 1 << ((count - i) - 1);
            }
        }
        return value;
    }

    /**
     * Each block's parsed text, if non-null, is appended to text, and a block's remainder becomes
     * the prefix of the next block. The loop ends when a block leaves the position unchanged,
     * after that block's text has already been appended.
     */
    public String decodeSegments(StringBuilder text, int startIndex) throws FormatException, NotFoundException {
        int cursorIndex = startIndex;
        String lastSymbol = null;
        while (true) {
            ImageLoader previous = decodeBlock(cursorIndex, lastSymbol);
            String decoded = BaseActivity.parseFields(previous.getText());
            if (decoded != null) {
                text.append(decoded);
            }
            if (previous.isRemaining()) {
                lastSymbol = String.valueOf(previous.getRemainingValue());
            } else {
                lastSymbol = null;
            }
            if (cursorIndex == previous.getNewPosition()) {
                return text.toString();
            }
            cursorIndex = previous.getNewPosition();
        }
    }

    /**
     * Codes 5..14 in 5 bits map to digits (7 gives '2') and 15 to '$'; codes 32..57 in 6 bits map
     * to 'A'..'Z' (40 gives 'I') and 58..62 to five punctuation marks. Callers test
     * isAlphanumericAt first, and anything else throws IllegalStateException.
     */
    public CharToken decodeAlphaChar(int index) {
        int value = readBits(index, 5);
        if (value == 15) {
            return new CharToken(index + 5, '$');
        }
        if (value >= 5 && value < 15) {
            return new CharToken(index + 5, (char) ((value + 48) - 5));
        }
        int wide = readBits(index, 6);
        if (wide >= 32 && wide < 58) {
            return new CharToken(index + 6, (char) (wide + 33));
        }
        switch (wide) {
            case 58:
                return new CharToken(index + 6, '*');
            case 59:
                return new CharToken(index + 6, ',');
            case 60:
                return new CharToken(index + 6, '-');
            case 61:
                return new CharToken(index + 6, '.');
            case 62:
                return new CharToken(index + 6, '/');
            default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + wide);
        }
    }

    /**
     * Clears result, seeds it with the carried symbol and decodes from startIndex; the returned
     * position is where the cursor stopped.
     */
    public ImageLoader decodeBlock(int startIndex, String lastSymbol) throws FormatException {
        result.setLength(0);
        if (lastSymbol != null) {
            result.append(lastSymbol);
        }
        cursor.setPosition(startIndex);
        ImageLoader segment = decodeSegment();
        // Only a segment that carries a remainder passes it on, for decodeSegments to prefix to
        // the next block.
        if (segment != null && segment.isRemaining()) {
            return new ImageLoader(cursor.getPosition(), result.toString(), segment.getRemainingValue());
        }
        return new ImageLoader(cursor.getPosition(), result.toString());
    }

    /**
     * 5-bit codes decode as in decodeAlphaChar; 7-bit 64..89 give 'A'..'Z' and 90..115 give
     * 'a'..'z' (90 gives 'a'); 8-bit 232..252 give twenty punctuation marks and a space. Any other
     * value throws FormatException.
     */
    public CharToken decodeSymbolChar(int index) throws FormatException {
        int value = readBits(index, 5);
        if (value == 15) {
            return new CharToken(index + 5, '$');
        }
        if (value >= 5 && value < 15) {
            return new CharToken(index + 5, (char) ((value + 48) - 5));
        }
        int wide = readBits(index, 7);
        if (wide >= 64 && wide < 90) {
            return new CharToken(index + 7, (char) (wide + 1));
        }
        if (wide >= 90 && wide < 116) {
            return new CharToken(index + 7, (char) (wide + 7));
        }
        int low = readBits(index, 8);
        switch (low) {
            case 232:
                return new CharToken(index + 8, '!');
            case 233:
                return new CharToken(index + 8, '\"');
            case 234:
                return new CharToken(index + 8, '%');
            case 235:
                return new CharToken(index + 8, '&');
            case 236:
                return new CharToken(index + 8, '\'');
            case 237:
                return new CharToken(index + 8, '(');
            case 238:
                return new CharToken(index + 8, ')');
            case 239:
                return new CharToken(index + 8, '*');
            case 240:
                return new CharToken(index + 8, '+');
            case 241:
                return new CharToken(index + 8, ',');
            case 242:
                return new CharToken(index + 8, '-');
            case 243:
                return new CharToken(index + 8, '.');
            case 244:
                return new CharToken(index + 8, '/');
            case 245:
                return new CharToken(index + 8, ':');
            case 246:
                return new CharToken(index + 8, ';');
            case 247:
                return new CharToken(index + 8, '<');
            case 248:
                return new CharToken(index + 8, '=');
            case 249:
                return new CharToken(index + 8, '>');
            case 250:
                return new CharToken(index + 8, '?');
            case 251:
                return new CharToken(index + 8, '_');
            case 252:
                return new CharToken(index + 8, ' ');
            default:
                throw FormatException.getFormatInstance();
        }
    }

    /**
     * Splits the 7-bit value minus 8 into quotient and remainder by 11: raw 77 gives 69, so 6 and
     * 3. With fewer than 7 bits left it reads 4 instead, so 0 yields 10 and 10, 5 yields 4 and 10,
     * and the position jumps to the end.
     */
    public PairToken decodePairCode(int index) throws FormatException {
        if (index + 7 > bitSource.getSize()) {
            int last = readBits(index, 4);
            if (last == 0) {
                return new PairToken(bitSource.getSize(), 10, 10);
            }
            return new PairToken(bitSource.getSize(), last - 1, 10);
        }
        // isNumericAt requires one of the first four bits to be set, so raw is at least 8 and both
        // results stay in 0..10.
        int nextVal = readBits(index, 7) - 8;
        return new PairToken(index + 7, nextVal / 11, nextVal % 11);
    }

    public int readBits(int index, int count) {
        return readBitsFrom(bitSource, index, count);
    }

    /**
     * True only when three bits remain and all are zero; a shorter tail is never padding.
     */
    public boolean isEndPadding(int index) {
        if (index + 3 > bitSource.getSize()) {
            return false;
        }
        for (int i = index; i < index + 3; i++) {
            if (bitSource.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches 0,0,1,0,0 and accepts a pattern cut short by the end: with only 0,0 left it returns
     * true. At least one bit must remain.
     */
    public boolean isByteSwitchAhead(int index) {
        if (index + 1 > bitSource.getSize()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int pos = i + index;
            if (pos >= bitSource.getSize()) {
                break;
            }
            if (i == 2) {
                if (!bitSource.get(index + 2)) {
                    return false;
                }
            } else if (bitSource.get(pos)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts four zero bits, or zeros running to the end: a tail of 0,0 returns true, while any
     * set bit among the first four returns false.
     */
    public boolean isKanjiSwitchAhead(int index) {
        if (index + 1 > bitSource.getSize()) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            int pos = i + index;
            if (pos >= bitSource.getSize()) {
                return true;
            }
            if (bitSource.get(pos)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A 6-bit value of 16..31 starts with a 5-bit value of 8..15, which the first test already
     * accepts, so the second test in effect admits 32..62. Those are exactly the codes
     * decodeAlphaChar maps.
     */
    public boolean isAlphanumericAt(int index) {
        if (index + 5 > bitSource.getSize()) {
            return false;
        }
        int value = readBits(index, 5);
        if (value >= 5 && value < 16) {
            return true;
        }
        if (index + 6 > bitSource.getSize()) {
            return false;
        }
        int value2 = readBits(index, 6);
        return value2 >= 16 && value2 < 63;
    }

    /**
     * Tests the same three widths and ranges as decodeSymbolChar, so a true result means
     * decodeSymbolChar will not throw.
     */
    public boolean isSymbolAt(int index) {
        if (index + 5 > bitSource.getSize()) {
            return false;
        }
        int value = readBits(index, 5);
        if (value >= 5 && value < 16) {
            return true;
        }
        if (index + 7 > bitSource.getSize()) {
            return false;
        }
        int value2 = readBits(index, 7);
        if (value2 >= 64 && value2 < 116) {
            return true;
        }
        if (index + 8 > bitSource.getSize()) {
            return false;
        }
        int value3 = readBits(index, 8);
        return value3 >= 232 && value3 < 253;
    }

    /**
     * With at least 7 bits left, true if any of the first four is set; with fewer, true whenever 4
     * bits remain, which is what decodePairCode's short form reads.
     */
    public boolean isNumericAt(int index) {
        if (index + 7 > bitSource.getSize()) {
            return index + 4 <= bitSource.getSize();
        }
        for (int i = index; i < index + 3; i++) {
            if (bitSource.get(i)) {
                return true;
            }
        }
        return bitSource.get(index + 3);
    }

    /**
     * After the loop, 0,0,0 moves 3 bits into numeric mode, and 0,0,1,0,0 moves 5 bits (or to the
     * end) into symbol mode. Padding is tested first because both patterns begin 0,0.
     */
    public StepResult decodeAlphanumericRun() {
        while (isAlphanumericAt(cursor.getPosition())) {
            CharToken decoded = decodeAlphaChar(cursor.getPosition());
            cursor.setPosition(decoded.getNewPosition());
            if (decoded.isFnc1()) {
                return new StepResult(new ImageLoader(cursor.getPosition(), result.toString()), true);
            }
            result.append(decoded.getValue());
        }
        if (isEndPadding(cursor.getPosition())) {
            cursor.incrementPosition(3);
            cursor.setNumericMode();
        } else if (isByteSwitchAhead(cursor.getPosition())) {
            if (cursor.getPosition() + 5 < bitSource.getSize()) {
                cursor.incrementPosition(5);
            } else {
                cursor.setPosition(bitSource.getSize());
            }
            cursor.setSymbolMode();
        }
        return new StepResult();
    }

    /**
     * Every mode switch moves the cursor, so the loop carries on in the new mode. It stops when a
     * run neither consumes bits nor switches, or when a run reports a finished block.
     */
    public ImageLoader decodeSegment() throws FormatException {
        int startIndex;
        StepResult step;
        boolean isDone;
        // Keep decoding runs while they consume bits and none has finished the block.
        do {
            startIndex = cursor.getPosition();
            if (cursor.isAlphaMode()) {
                step = decodeAlphanumericRun();
            } else if (cursor.isSymbolMode()) {
                step = decodeSymbolRun();
            } else {
                step = decodeNumericRun();
            }
            isDone = step.isFinished();
        } while (startIndex != cursor.getPosition() && !isDone);
        return step.getResult();
    }

    /**
     * Same shape as decodeAlphanumericRun, but 0,0,1,0,0 switches back to alphanumeric mode.
     */
    public StepResult decodeSymbolRun() throws FormatException {
        while (isSymbolAt(cursor.getPosition())) {
            CharToken decoded = decodeSymbolChar(cursor.getPosition());
            cursor.setPosition(decoded.getNewPosition());
            if (decoded.isFnc1()) {
                return new StepResult(new ImageLoader(cursor.getPosition(), result.toString()), true);
            }
            result.append(decoded.getValue());
        }
        if (isEndPadding(cursor.getPosition())) {
            cursor.incrementPosition(3);
            cursor.setNumericMode();
        } else if (isByteSwitchAhead(cursor.getPosition())) {
            if (cursor.getPosition() + 5 < bitSource.getSize()) {
                cursor.incrementPosition(5);
            } else {
                cursor.setPosition(bitSource.getSize());
            }
            cursor.setAlphaMode();
        }
        return new StepResult();
    }

    /**
     * If isFirstDigitFnc1 holds, the block ends, keeping the second digit as a remainder unless it
     * is flagged too. If only the second is flagged, the first digit is appended and the block
     * ends. Four zero bits, or a zero tail, switch to alphanumeric mode.
     */
    public StepResult decodeNumericRun() throws FormatException {
        while (isNumericAt(cursor.getPosition())) {
            PairToken decoded = decodePairCode(cursor.getPosition());
            cursor.setPosition(decoded.getNewPosition());
            if (decoded.isFirstDigitFnc1()) {
                ImageLoader base = decoded.isSecondDigitFnc1() ? new ImageLoader(cursor.getPosition(), result.toString()) : new ImageLoader(cursor.getPosition(), result.toString(), decoded.getSecondDigit());
                return new StepResult(base, true);
            }
            result.append(decoded.getFirstDigit());
            if (decoded.isSecondDigitFnc1()) {
                return new StepResult(new ImageLoader(cursor.getPosition(), result.toString()), true);
            }
            result.append(decoded.getSecondDigit());
        }
        if (isKanjiSwitchAhead(cursor.getPosition())) {
            cursor.setAlphaMode();
            cursor.incrementPosition(4);
        }
        return new StepResult();
    }
}
