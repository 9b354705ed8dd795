/*
 * Mutable holder for details of one PDF417 read, filled through setters. Only text and reversed
 * have getters; the other fields are public and read directly.
 */
package teltavia;

public final class Pdf417Metadata {
    public String encoding;
    public String errorText;
    public int ecLevel;
    public int[] codewords;
    public int columnIndex;
    public String rawFormat;
    public int rowIndex;
    public long endOffset;
    public long startOffset;
    public boolean reversed;
    public String text;

    /**
     * rowIndex, columnIndex, startOffset and endOffset start at -1, marking a value no setter has
     * filled. ecLevel starts at 0, reversed at false and the references at null, so a caller
     * checking for unset positions must test for -1, not 0.
     */
    public Pdf417Metadata() {
        this.rowIndex = -1;
        this.startOffset = -1;
        this.endOffset = -1;
        this.columnIndex = -1;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRawFormat(String rawFormat) {
        this.rawFormat = rawFormat;
    }

    public String getText() {
        return this.text;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * Keeps a reference to the caller's array, so later edits to that array show through this
     * object.
     */
    public void setCodewords(int[] codewords) {
        this.codewords = codewords;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setEcLevel(int ecLevel) {
        this.ecLevel = ecLevel;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }
}
