package app.timezone

import app.adapters.FileAttachmentAdapter

/** A screen that takes the actions of a file list's rows and menu. */
interface TimezoneItemListener : FileAttachmentAdapter.OnItemActionListener
