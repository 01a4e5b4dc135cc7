/*
 * Gson model of an event person, with its picture links and groups.
 */
package com.torritra.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A person of the event (attendee, delegate or speaker) as the server returns it. */
public class Attendees {

    /**
     * Gson fills this from "_id" or "id" in the JSON.
     */
    @SerializedName(value = "_id", alternate = {"id"})
    public String _id;
    public String userId;
    public String firstName;
    public String lastName;
    public String designation;
    public String organisation;
    public String organisationName;
    /**
     * These defaults stay when the JSON lacks the key, because Gson builds the object with its
     * no-argument constructor.
     */
    public ProfilePictures profilePictures = new ProfilePictures();
    public boolean isBookmark;
    public ArrayList<String> groups = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public static class ProfilePictures {
        public String thumb;
        public String orignal;
    }
}
