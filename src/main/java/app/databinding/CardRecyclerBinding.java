/*
 * Abstract holder for the card-with-list layout. It keeps the card view and its RecyclerView as
 * final fields that a subclass constructor fills, and inflate builds one from the card_recycler
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dcxsummit23.R;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
    public static final int UNSET;

    public final CustomThemeCardView cardView;
    public final RecyclerView recyclerView;

    static {
        UNSET = 0;
    }

    public CardRecyclerBinding(Object _bindingComponent, View _root, CustomThemeCardView cardView, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    public static CardRecyclerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned
        // binding's root to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.card_recycler, null, false);
    }
}
