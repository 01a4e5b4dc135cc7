package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;

/** Binding of item_session_date: one date of the agenda, its first time, its count and its sessions. */
public class SessionListItemBinding extends ViewDataBinding {

    public final TextView tvTime;
    public final TextView tvDate;
    public final TextView tvSessionCount;
    public final RecyclerView rvSessions;

    public SessionListItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        tvTime = root.findViewById(R.id.tvTime);
        tvDate = root.findViewById(R.id.tvDate);
        tvSessionCount = root.findViewById(R.id.tvSessionCount);
        rvSessions = root.findViewById(R.id.rvSessions);
    }

    /** Inflated with no parent, so the row is given the list's full width here. */
    public static SessionListItemBinding inflate(LayoutInflater inflater) {
        SessionListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_session_date, null, false);
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return binding;
    }
}
