package com.torritra.enumeration

object SessionEnum {
    /** What a session row asks its host to do. */
    enum class SessionInteractionClickAction { ADD_TO_MYSCHEDULE, REMOVE_FROM_MYSCHEDULE, REGISTER, UNREGISTER, JOIN }
}
