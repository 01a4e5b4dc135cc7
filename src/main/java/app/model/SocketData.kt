package app.model

/** The data of a socket message; nothing reads its members. */
class SocketData
