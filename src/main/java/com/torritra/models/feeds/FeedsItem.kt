/*
 * Models a feed post and the types nested in it: its author, its pictures and its poll options.
 * All of them are Serializable, so a post can be passed whole as a Serializable extra. In
 * FeedsItem, position is the only var, so it is the one field a screen can change after the post
 * arrives. Every other field is fixed and may be null.
 */
package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks
import java.io.Serializable

/** A post of the event's feed, as the server sends it for the signed-in user. */
data class FeedsItem(
    val id: String? = null,
    val feedType: String? = null,
    val info: String? = null,
    val mBlocks: List<MetaBlocks>? = null,
    val userId: FeedUser? = null,
    val localCreatedAt: Long? = null,
    val createdAt: String? = null,
    val likeCount: Int? = null,
    val commentCount: Int? = null,
    val isLiked: Boolean? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val image: FeedImage? = null,
    val pollQuestion: String? = null,
    val pollEndMilli: Long? = null,
    val totalVotes: Int? = null,
    val option: List<PollOption>? = null,
    val result: Map<String, Double>? = null,
    val introType: String? = null,
    val feedIntroductionTemplate: String? = null,
    val isIntrested: String? = null,
    val interested: List<String>? = null,
    var position: Int? = null
) : Serializable

/** The author of a post or a comment. */
data class FeedUser(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val profilePictures: FeedImage? = null
) : Serializable

/**
 * A picture as a thumbnail and a full-size copy; either one may be null.
 */
data class FeedImage(val thumb: String? = null, val orignal: String? = null) : Serializable

/**
 * One option of a post's poll; isVote and voters may be null when they are absent.
 */
data class PollOption(
    val id: String? = null,
    val title: String? = null,
    val isVote: Boolean? = null,
    val voters: List<String>? = null
) : Serializable
