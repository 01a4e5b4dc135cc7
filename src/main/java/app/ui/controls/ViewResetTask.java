/*
 * A Runnable that puts the welcome video screen into its finished state: the title and skip views
 * are hidden and the replay button is shown. Both switch branches run the same three steps, so the
 * action code does not change the result. These are also the same steps as the default branch of
 * ViewHideTask.
 */
package app.ui.controls;

import android.view.View;

import app.databinding.WelcomeVideoBinding;
import com.torritra.ui.activity.WelcomeVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewResetTask implements Runnable {
    /**
     * Stored and switched on, but 0 and every other value lead to the same steps.
     */
    public final int action;
    public final WelcomeVideoActivity activity;

    public ViewResetTask(WelcomeVideoActivity welcomeVideoActivity, int action) {
        this.action = action;
        this.activity = welcomeVideoActivity;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                WelcomeVideoBinding mBinding = this.activity.binding;
                // A null binding makes throwUninitializedPropertyAccessException throw, so the
                // throw null after it is never reached.
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides title, then skip, then shows replayButton, reading the activity's binding
                // again and null-checking it before each step.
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
            // Identical to case 0, including the three binding checks.
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                WelcomeVideoBinding mBinding = this.activity.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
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
