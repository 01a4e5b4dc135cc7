/*
 * Holds one poll's data in public fields that callers read and write directly; only showPollReuslt
 * has a getter and only pollHighlighted has a setter.
 */
package com.torritra.models.dorteRex;

import java.util.ArrayList;
import java.util.Map;

/** A session poll as the server sends it for the signed-in user. */
public class PollListItem {

    public String pollId;
    public String pollQuestion;
    public String pollStatus;
    public String sessionPollStatusType;
    public Integer totalHits;
    public ArrayList<GetOptionItem> option;
    public String showPollReuslt;
    public Map<String, Double> result;
    public Map<String, String> selectedOptions;
    public Map<String, Object> pollResult;
    /**
     * This is a primitive boolean, so a poll with no value for it reads as false.
     */
    public boolean pollHighlighted;

    public String isShowPollReuslt() {
        return showPollReuslt;
    }

    public void setPollHighlighted(boolean pollHighlighted) {
        this.pollHighlighted = pollHighlighted;
    }
}
