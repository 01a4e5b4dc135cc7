package app.codec;

import app.encoding.EncodeStage;
import app.encoding.InputCursor;

/**
 * A Data Matrix text stage that packs its values three at a time: each triplet of values 0 to 39
 * becomes two codewords.
 */
public abstract class TripletEncoder implements EncodeStage {

    public abstract int getChunkSize();

    public abstract int encodeChar(char c, StringBuilder buffer);

    public abstract void finish(InputCursor cursor, StringBuilder buffer);

    /** Writes the buffer's first three values as two codewords, and drops them from the buffer. */
    public void writeTriplet(InputCursor cursor, StringBuilder buffer) {
        int value = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        cursor.appendChar((char) (value / 256));
        cursor.appendChar((char) (value % 256));
        buffer.delete(0, 3);
    }
}
