package com.torritra.ui.activity.feed

import app.listeners.TemplateClickListener

/** The create-post screen's listener of its intro templates. */
interface FeedTemplateListener : TemplateClickListener
