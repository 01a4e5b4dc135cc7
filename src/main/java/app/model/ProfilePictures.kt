package app.model

/** A user's profile pictures; nothing reads their members. */
class ProfilePictures
