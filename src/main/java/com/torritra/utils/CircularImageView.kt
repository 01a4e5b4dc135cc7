package com.torritra.utils

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView

/** The round avatar view of the design system. */
typealias CircularImageView = HDSCustomAvatarCircularImageView
