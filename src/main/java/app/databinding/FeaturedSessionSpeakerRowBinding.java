/*
 * Holds the two views of one speaker row, found once by id on the root, and inflates that row with
 * no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of featured_session_speaker_row: a speaker's avatar, or the "+N" count of the others. */
public class FeaturedSessionSpeakerRowBinding extends ViewDataBinding {

    public final ImageView ivSpeaker;

    public final TextView tvMoreCount;

    public FeaturedSessionSpeakerRowBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        ivSpeaker = root.findViewById(R.id.ivSpeaker);
        tvMoreCount = root.findViewById(R.id.tvMoreCount);
    }

    /**
     * With a null parent the root's XML layout parameters are not applied, so the caller must add
     * the returned root to a container and size it there.
     */
    public static FeaturedSessionSpeakerRowBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.featured_session_speaker_row, null, false);
    }
}
