/*
 * Abstract base that holds the files list's shimmer recycler view. A subclass passes in the view
 * it has already found, and the constructor only stores it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/** Holder for a list of files and documents. */
public abstract class FilesListBindingBase extends ViewDataBinding {

    public final ShimmerRecyclerView rvFilesAndDocuments;

    public FilesListBindingBase(Object bindingComponent, View root, ShimmerRecyclerView rvFilesAndDocuments) {
        super(0, root, bindingComponent);
        this.rvFilesAndDocuments = rvFilesAndDocuments;
    }
}
