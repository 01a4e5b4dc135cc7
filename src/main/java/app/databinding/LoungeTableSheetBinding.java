/*
 * Finds the table name, seat count, user text and submit button by id on construction and exposes
 * an inflate for the bottom sheet layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Binding of bottom_sheet_lounge_table: a lounge table's name, seats, the people at it and its button. */
public class LoungeTableSheetBinding extends ViewDataBinding {

    public final TextView tvTableName;
    public final TextView tvSeats;
    public final TextView tvUsers;
    public final HDSCustomThemeButton submitButton;

    /**
     * Lookups happen once, so the fields keep pointing at these views for the binding's life; a
     * missing id leaves its field null and a mistyped view throws ClassCastException here.
     */
    public LoungeTableSheetBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        tvTableName = root.findViewById(R.id.tvTableName);
        tvSeats = root.findViewById(R.id.tvSeats);
        tvUsers = root.findViewById(R.id.tvUsers);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public static LoungeTableSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_lounge_table, parent, attachToParent);
    }
}
