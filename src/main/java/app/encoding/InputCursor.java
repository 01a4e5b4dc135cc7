package app.encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of a Data Matrix encoding: the text and the place reached in it, the codewords written,
 * the symbol chosen for them, and the encodation to change to next (negative: none).
 */
public final class InputCursor {

    /** A symbol size: how many data codewords it holds. */
    public static final class SymbolConfig {
        public final int capacity;

        SymbolConfig(int capacity) {
            this.capacity = capacity;
        }
    }

    public final String input;
    /** Characters at the end of the input that are left out of the encoding. */
    public int skipAtEnd;
    public int position;
    public int status = -1;
    public SymbolConfig config;
    public final StringBuilder codewords = new StringBuilder();

    public InputCursor(String input) {
        this.input = input;
    }

    public boolean hasMore() {
        return position < input.length() - skipAtEnd;
    }

    public char readChar() {
        return input.charAt(position);
    }

    /** The codewords written so far. */
    public int getCodewordCount() {
        return codewords.length();
    }

    /** Chooses the smallest symbol that holds [count] data codewords. */
    public void updateSymbolInfo(int count) {
        config = new SymbolConfig(SymbolInfo.lookup(count).getDataCapacity());
    }

    public void appendChar(char codeword) {
        codewords.append(codeword);
    }
}
