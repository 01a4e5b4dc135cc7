package com.torritra.models.navigate

class NavigateCallResponse : java.io.Serializable
