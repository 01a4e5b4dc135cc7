/*
 * Binds the welcome video screen by looking up each view by id in the root: the ExoPlayer
 * PlayerView, an overlay view, a title, a skip text and a replay button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.dcxsummit23.R;

/** Binding of activity_welcome_video: the video, the overlay over it with its title, skip and replay. */
public class WelcomeVideoBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public final View overlay;

    public final TextView title;

    public final TextView skip;

    public final Button replayButton;

    public WelcomeVideoBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // Each lookup returns null if the root lacks that id, so the root must be inflated from a
        // layout holding all five.
        playerView = root.findViewById(R.id.playerView);
        overlay = root.findViewById(R.id.overlay);
        title = root.findViewById(R.id.title);
        skip = root.findViewById(R.id.skip);
        replayButton = root.findViewById(R.id.replayButton);
    }
}
