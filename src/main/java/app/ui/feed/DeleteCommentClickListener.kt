package app.ui.feed

/** The delete button of one's own comment: MultiClickListener's type 2, under the name CommentAdapter gives it. */
typealias DeleteCommentClickListener = MultiClickListener
