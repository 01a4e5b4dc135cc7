package com.torritra.enumeration

/** File formats that have an icon of their own. */
enum class FileFormatEnum { PDF, XLS, XLSX, DOC, DOCX, PPT, PPTX }
