/*
 * A stage that does its work on an InputCursor through one process call.
 */
package app.encoding;

public interface EncodeStage {

    void process(InputCursor inputCursor);
}
