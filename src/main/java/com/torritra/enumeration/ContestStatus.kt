package com.torritra.enumeration

enum class ContestStatus {
    ENDED
}
