/*
 * Turns each input character into one small value and writes them out through writeTriplet in
 * groups of three. process reads and encodes until input runs out or the look-ahead finds fewer
 * than three more characters. finish then moves the position back over any values still buffered
 * and decides whether to write an end marker.
 */
package app.encoding;

import app.codec.TripletEncoder;
import app.modes.ModeSelector;

public final class AlphanumericEncoder
        extends TripletEncoder {
    @Override
    public int getChunkSize() {
        return 3;
    }

    @Override
    public int encodeChar(char c, StringBuilder buffer) {
        if (c == '\r') {
            buffer.append((char) 0);
        } else if (c == '*') {
            buffer.append((char) 1);
        } else if (c == '>') {
            buffer.append((char) 2);
        } else if (c == ' ') {
            buffer.append((char) 3);
        } else if (c >= '0' && c <= '9') {
            buffer.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
            buffer.append((char) (c - 65 + 14));
        } else {
            ModeSelector.rejectCharacter(c);
            throw null;
        }
        return 1;
    }

    @Override
    public void finish(InputCursor cursor, StringBuilder buffer) {
        cursor.updateSymbolInfo(cursor.getCodewordCount());
        // unusedSymbols is the capacity left after updateSymbolInfo. With 1 character left and 1
        // unused symbol no marker is written; with 0 left and 1 unused, one is.
        int unusedSymbols = cursor.config.capacity - cursor.getCodewordCount();
        int bufferLength = buffer.length();
        // Characters whose values are still in buffer count as leftover input for the check below.
        cursor.position -= bufferLength;
        // append the end marker unless the leftover input is at most one character and matches the free space exactly
        if (cursor.input.length() - cursor.skipAtEnd - cursor.position > 1 || unusedSymbols > 1 ||
                cursor.input.length() - cursor.skipAtEnd - cursor.position != unusedSymbols) {
            cursor.appendChar('þ');
        }
        if (cursor.status < 0) {
            cursor.status = 0;
        }
    }

    @Override
    public void process(InputCursor cursor) {
        StringBuilder buffer = new StringBuilder();
        while (cursor.hasMore()) {
            char c = cursor.readChar();
            cursor.position++;
            encodeChar(c, buffer);
            if (buffer.length() % getChunkSize() != 0) {
                continue;
            }

            writeTriplet(cursor, buffer);

            if (ModeSelector.lookAhead(cursor.input, cursor.position, 3) != 3) {
                cursor.status = 0;
                break;
            }
        }
        finish(cursor, buffer);
    }
}
