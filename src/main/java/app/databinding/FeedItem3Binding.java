/*
 * Binds a feed item layout whose container holds three included layouts, for the name and title,
 * the like count and a comment, each with its own binding, plus poll and time views found by id.
 * The constructor makes this binding the container of the three included ones. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on the children,
 * so refreshing the item also refreshes its included parts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;

public final class FeedItem3Binding extends FeedItem3BindingBase {

	/**
	 * Sized 12 to match the twelve binding slots. It records which slots are filled by included
	 * layouts rather than plain views.
	 */
	public static final IncludedLayouts includes = new IncludedLayouts(12);
	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags = -1L;

	static {
		// Tags, slot indexes and layout ids line up by position. feed_name_title goes to slot 2,
		// feed_like_count_layout to 3 and feed_comment to 4.
		String[] layouts = {"feed_name_title", "feed_like_count_layout", "feed_comment"};
		// included layouts inside the container at index 1
		includes.setIncludes(1, layouts, new int[]{2, 3, 4},
				new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
		// Plain views take slots 5 through 11, after the included bindings. Slot 0 is the root
		// RelativeLayout, so mapBindings is asked for 12 slots.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.feedQuestionEnd, 5);
		viewsWithIds.put(R.id.llPollEndContainer, 6);
		viewsWithIds.put(R.id.tvPollEndVotes, 7);
		viewsWithIds.put(R.id.tvEndTime, 8);
		viewsWithIds.put(R.id.feedTime, 9);
		viewsWithIds.put(R.id.linPollProgress, 10);
		viewsWithIds.put(R.id.progressBar, 11);
	}

	public FeedItem3Binding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				FeedItem3Binding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
	}

	private FeedItem3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor receives slots in its own parameter order, not by index. For
		// example, slot 5 (feedQuestionEnd) comes first and slot 9 (feedTime) second. Each cast
		// must match the view class the layout declares there.
		super(bindingComponent, root,
				(com.torritra.theme.views.MentionTextView) bindings[5],
				(com.torritra.theme.views.MentionTextView) bindings[9],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[10],
				(FeedCommentBinding) bindings[4],
				(FeedLikeCountLayoutBinding) bindings[3],
				(FeedNameTitleBinding) bindings[2],
				(RelativeLayout) bindings[0],
				(com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[8],
				(com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[7]
		);
		((com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]).setTag(null);
		// included bindings point back to this binding as their container
		if (this.nameTitleBinding != null) {
			setContainedBinding(this.nameTitleBinding);
		}
		if (this.likeCountBinding != null) {
			setContainedBinding(this.likeCountBinding);
		}
		if (this.commentBinding != null) {
			setContainedBinding(this.commentBinding);
		}
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Runs after the children are attached, so the rebind requests it raises on them already
		// go through this binding.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks pending work. This binding uses 8, where the simpler
			// bindings use 1.
			mDirtyFlags = 8L;
		}
		// Each included binding is marked dirty too, so a full invalidation also redraws the name
		// and title, like count and comment parts.
		commentBinding.invalidateAll();
		likeCountBinding.invalidateAll();
		nameTitleBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Children are checked in the same order they are executed below, and the first one with
		// pending work ends the search.
		if (commentBinding.hasPendingBindings()) {
			return true;
		}
		if (likeCountBinding.hasPendingBindings()) {
			return true;
		}
		if (nameTitleBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clears only this binding's flags; the included bindings reset their own when executed.
			mDirtyFlags = 0L;
		}
		// executeBindingsOn runs each child's pending bindings now, within this pass, instead of
		// waiting for the child's own scheduled frame.
		executeBindingsOn(commentBinding);
		executeBindingsOn(likeCountBinding);
		executeBindingsOn(nameTitleBinding);
	}
}
