package com.torritra.models.scan_lead

/** A scan-lead push's message, posted on the event bus. */
data class ScanLeadNotification(val message: String)
