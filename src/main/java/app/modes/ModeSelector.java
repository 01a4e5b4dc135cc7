/*
 * lookAhead keeps a running codeword cost for each of the six encodations. The costs are seeded so
 * that staying in the current mode is free and any other starts with a switching cost. Each
 * character adds its cost in every mode. From the fourth character on, a mode is returned as soon
 * as it beats the others by the margins shown. At the end of the input, the rounded totals decide.
 * minimums and min only read the costs array.
 */
package app.modes;

import java.util.Arrays;

/**
 * Chooses the Data Matrix encodation for the text ahead (ISO/IEC 16022, annex P): ASCII 0, C40 1,
 * Text 2, X12 3, EDIFACT 4, Base 256 5. ZXing keeps its own look-ahead out of its public API.
 */
public final class ModeSelector {

    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    private ModeSelector() {
    }

    /** A character the encodation cannot hold is refused. */
    public static void rejectCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    /**
     * The encodation that holds [input] from [position] on in the fewest codewords, counting the
     * cost of leaving [mode], the one in use.
     */
    public static int lookAhead(CharSequence input, int position, int mode) {
        // With no characters left, the current mode is kept.
        if (position >= input.length()) {
            return mode;
        }
        // Starting from ASCII, the other modes begin at 1 and Base 256 at 1.25. Starting from any
        // other mode, each begins one higher. The current mode is then reset to 0.
        float[] counts = mode == ASCII ? new float[] {0, 1, 1, 1, 1, 1.25f} : new float[] {1, 2, 2, 2, 2, 2.25f};
        counts[mode] = 0;
        int read = 0;
        int[] whole = new int[6];
        byte[] mins = new byte[6];
        while (true) {
            if (position + read == input.length()) {
                // The input ran out before any early decision, so the rounded totals are compared.
                int min = minimums(counts, whole, mins);
                if (whole[ASCII] == min) {
                    return ASCII;
                }
                // Exactly one mode is at the minimum. It wins in the order Base 256, EDIFACT,
                // Text, X12; if none of these matches, control falls through to C40.
                if (mins[0] + mins[1] + mins[2] + mins[3] + mins[4] + mins[5] == 1) {
                    for (int candidate : new int[] {BASE256, EDIFACT, TEXT, X12}) {
                        if (mins[candidate] > 0) {
                            return candidate;
                        }
                    }
                }
                return C40;
            }
            char c = input.charAt(position + read);
            read++;
            boolean extended = c >= 128 && c <= 255;
            boolean digit = c >= '0' && c <= '9';
            boolean upper = c >= 'A' && c <= 'Z';
            if (digit) {
                // Digits pair up in ASCII: each adds half a codeword.
                counts[ASCII] += 0.5f;
            } else {
                // A pending half digit is first rounded up. For "1A", the count goes 0.5, then
                // ceil(0.5) + 1 = 2; an extended character adds 2 instead of 1.
                counts[ASCII] = (float) Math.ceil(counts[ASCII]) + (extended ? 2 : 1);
            }
            // In C40, a space, digit or capital adds 2/3, an extended character 8/3, and any other
            // character 4/3.
            counts[C40] += c == ' ' || digit || upper ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            counts[TEXT] += c == ' ' || digit || (c >= 'a' && c <= 'z') ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            counts[X12] += isX12Separator(c) || c == ' ' || digit || upper ? 2f / 3 : extended ? 13f / 3 : 10f / 3;
            counts[EDIFACT] += c >= ' ' && c <= '^' ? 3f / 4 : extended ? 17f / 4 : 13f / 4;
            counts[BASE256] += 1;
            // Decisions are made only once at least four characters have been counted.
            if (read >= 4) {
                minimums(counts, whole, mins);
                // For "1234" from ASCII: ASCII totals 2, C40, Text, X12 and EDIFACT reach 4, and
                // Base 256 reaches 6. Since 2 < 4, ASCII is returned.
                if (whole[ASCII] < min(whole, BASE256, C40, TEXT, X12, EDIFACT)) {
                    return ASCII;
                }
                if (whole[BASE256] < whole[ASCII] || whole[BASE256] + 1 < min(whole, C40, TEXT, X12, EDIFACT)) {
                    return BASE256;
                }
                if (whole[EDIFACT] + 1 < min(whole, BASE256, C40, TEXT, X12, ASCII)) {
                    return EDIFACT;
                }
                if (whole[TEXT] + 1 < min(whole, BASE256, C40, EDIFACT, X12, ASCII)) {
                    return TEXT;
                }
                if (whole[X12] + 1 < min(whole, BASE256, C40, EDIFACT, TEXT, ASCII)) {
                    return X12;
                }
                // X12 is left out of this minimum and compared with C40 on its own below.
                if (whole[C40] + 1 < min(whole, ASCII, BASE256, EDIFACT, TEXT)) {
                    if (whole[C40] < whole[X12]) {
                        return C40;
                    }
                    // On an equal total with X12, the scan ahead decides between the two.
                    if (whole[C40] == whole[X12]) {
                        // A tie goes to X12 when an X12 separator comes before any character X12 lacks.
                        for (int p = position + read + 1; p < input.length(); p++) {
                            char next = input.charAt(p);
                            if (isX12Separator(next)) {
                                return X12;
                            }
                            if (!(next == ' ' || (next >= '0' && next <= '9') || (next >= 'A' && next <= 'Z'))) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    private static boolean isX12Separator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    /** Rounds each count up into [whole], marks the modes at the minimum in [mins], and returns it. */
    private static int minimums(float[] counts, int[] whole, byte[] mins) {
        // Marks from a previous call are cleared first.
        Arrays.fill(mins, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            whole[i] = (int) Math.ceil(counts[i]);
            // A new lower value resets the marks, so only the modes tied at the final minimum stay
            // marked.
            if (whole[i] < min) {
                min = whole[i];
                Arrays.fill(mins, (byte) 0);
            }
            if (whole[i] == min) {
                mins[i]++;
            }
        }
        return min;
    }

    /**
     * The smallest rounded total among the given modes; with no modes given, Integer.MAX_VALUE.
     */
    private static int min(int[] whole, int... modes) {
        int min = Integer.MAX_VALUE;
        for (int mode : modes) {
            min = Math.min(min, whole[mode]);
        }
        return min;
    }
}
