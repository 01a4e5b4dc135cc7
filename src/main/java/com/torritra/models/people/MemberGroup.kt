/*
 * A named group with its id; unlike most models here, both fields are non-null.
 */
package com.torritra.models.people

data class MemberGroup(val name: String, val id: String)
