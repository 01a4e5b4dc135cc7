/*
 * Checks that Gson fills SocketResponse and User from JSON, including the fields whose JSON keys
 * differ from their Kotlin names.
 */
package app.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SocketResponseTest {

    @Test
    fun aSocketMessageAndAUserAreReadFromJson() {
        val message = Gson().fromJson(
            """{"timeStamp":1700000000000,"eventId":"23","context":"FEED","contextId":"f1","to":"u1001","type":"LIKE","data":{}}""",
            SocketResponse::class.java
        )
        assertEquals(1700000000000L, message.timeStamp)
        assertEquals("FEED", message.context)
        assertEquals("u1001", message.to)

        val user = Gson().fromJson(
            """{"firstName":"Priya","lastName":"Nair","user_id":"u2","organisation_name":"Northwind","_id":"m2"}""",
            User::class.java
        )
        // user_id and organisation_name land in userId and organisationName, and the data-class
        // toString lists every field in order, with null for keys the JSON lacks.
        assertEquals("u2", user.userId)
        assertEquals("Northwind", user.organisationName)
        assertEquals("User(firstName=Priya, lastName=Nair, userId=u2, profilePictures=null, organisationName=Northwind, designation=null, id=m2)", user.toString())
    }
}
