/*
 * Binds a thumbnail cell. The constructor finds three image views by id, and inflate creates the
 * binding for intro_image_thumb through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of intro_image_thumb: a template's thumbnail, its selected mark and the gallery icon. */
public class IntroImageThumbBinding extends ViewDataBinding {

    public final ImageView ivThumb;

    /**
     * Looked up like the other two: if the layout lacks ivSelected or ivGallery, that field is
     * null and a caller toggling it gets a NullPointerException.
     */
    public final ImageView ivSelected;

    public final ImageView ivGallery;

    public IntroImageThumbBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.ivThumb = root.findViewById(R.id.ivThumb);
        this.ivSelected = root.findViewById(R.id.ivSelected);
        this.ivGallery = root.findViewById(R.id.ivGallery);
    }

    public static IntroImageThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.intro_image_thumb, parent, attachToParent);
    }
}
