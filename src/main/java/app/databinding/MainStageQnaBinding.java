/*
 * Finds seven views of the question card by id on construction: asker, avatar, comment and reply
 * texts, the reply icon, the answer area and its text; inflate builds the layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.MentionTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of main_stage_qna: the main stage's question card. */
public class MainStageQnaBinding extends ViewDataBinding {

    public final HDSBodyTextView txtAskedBy;
    public final HDSCustomAvatarCircularImageView imgProfile;
    public final MentionTextView txtRepliedBy;
    /**
     * rlReplyTextIcon and llAnswer are typed plain View, so any view class satisfies their lookup
     * and only View methods are available without a cast.
     */
    public final View rlReplyTextIcon;
    public final MentionTextView txtComment;
    public final View llAnswer;
    /**
     * Typed TextView, so an editable view in the layout also fits, since EditText extends
     * TextView.
     */
    public final TextView edtAnswer;

    public MainStageQnaBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.txtAskedBy = root.findViewById(R.id.txtAskedBy);
        this.imgProfile = root.findViewById(R.id.imgProfile);
        this.txtRepliedBy = root.findViewById(R.id.txtRepliedBy);
        this.rlReplyTextIcon = root.findViewById(R.id.rlReplyTextIcon);
        this.txtComment = root.findViewById(R.id.txtComment);
        this.llAnswer = root.findViewById(R.id.llAnswer);
        this.edtAnswer = root.findViewById(R.id.edtAnswer);
    }

    public static MainStageQnaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.main_stage_qna, parent, attachToParent);
    }
}
