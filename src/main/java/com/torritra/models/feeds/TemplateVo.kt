package com.torritra.models.feeds

/** A background template of an intro post, by its image's name. */
class TemplateVo(var name: String = "", var isSelected: Boolean = false)
