/*
 * Keeps a file row's icon, menu image and two text views for code that fills item_file rows, and
 * inflates that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Binding of item_file: a file's row with its icon, name, kind and menu button. */
public abstract class FileItemBinding extends ViewDataBinding {

    public final ImageView imgFile;
    public final CustomThemeImageView optionIMageView;
    public final HDSBodyTextView fileNameTextView;
    public final HDSCaptionTextView fileFormatTextView;

    /**
     * Parameter names differ from the fields: imgMore goes to optionIMageView, txtFileName to
     * fileNameTextView and txtFileType to fileFormatTextView, so match arguments by position.
     */
    public FileItemBinding(Object component, View root, ImageView imgFile, CustomThemeImageView imgMore,
            HDSBodyTextView txtFileName, HDSCaptionTextView txtFileType) {
        super(0, root, component);
        this.imgFile = imgFile;
        this.optionIMageView = imgMore;
        this.fileNameTextView = txtFileName;
        this.fileFormatTextView = txtFileType;
    }

    /**
     * With attachToParent true the row is added to parent; with false, parent only supplies layout
     * parameters.
     */
    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_file, parent, attachToParent);
    }
}
