/*
 * A Runnable that hides parts of the welcome video screen when run, with the action code choosing
 * what to hide. Code 0 hides the overlay if it is visible and plays the activity's hideAnimation
 * on it. Any other code hides the title and skip views and shows the replay button. Each read of
 * the activity's binding throws UninitializedPropertyAccessException while the binding is still
 * null.
 */
package app.ui.controls;

import android.view.View;

import app.databinding.WelcomeVideoBinding;
import com.torritra.ui.activity.WelcomeVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHideTask implements Runnable {
    /**
     * 0 selects the overlay branch; every other value selects the title, skip and replay branch.
     */
    public final int action;
    public final WelcomeVideoActivity activity;

    public ViewHideTask(WelcomeVideoActivity welcomeVideoActivity, int action) {
        this.action = action;
        this.activity = welcomeVideoActivity;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                WelcomeVideoBinding mBinding = this.activity.binding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (mBinding.overlay.getVisibility() == View.VISIBLE) {
                    WelcomeVideoBinding mBinding2 = this.activity.binding;
                    if (mBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The overlay becomes GONE first, and hideAnimation is then started on that
                    // same view.
                    mBinding2.overlay.setVisibility(View.GONE);
                    WelcomeVideoBinding mBinding3 = this.activity.binding;
                    if (mBinding3 != null) {
                        mBinding3.overlay.startAnimation(this.activity.hideAnimation);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                WelcomeVideoBinding mBinding = this.activity.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Title and skip are hidden and replay is shown in that order, with a fresh
                // binding null check before each step.
                mBinding.title.setVisibility(View.GONE);
                WelcomeVideoBinding mBinding2 = this.activity.binding;
                if (mBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mBinding2.skip.setVisibility(View.GONE);
                WelcomeVideoBinding mBinding3 = this.activity.binding;
                if (mBinding3 != null) {
                    mBinding3.replayButton.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
