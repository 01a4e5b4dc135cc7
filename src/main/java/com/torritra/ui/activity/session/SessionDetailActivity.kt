package com.torritra.ui.activity.session

import androidx.appcompat.app.AppCompatActivity

/** A session's detail; the groups the session is open to decide which of its attendees can be met. */
class SessionDetailActivity : AppCompatActivity() {

    var sessionGroups: ArrayList<String> = arrayListOf()
}
