/*
 * Abstract holder for a barcode scanner screen: the constructor keeps the themed root layout, an
 * inner LinearLayout and the DecoratedBarcodeView in public final fields, so subclasses and
 * callers reach these views directly without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {


    public BarcodeScannerBinding(Object bindingComponent, View root, CustomThemeRelativeLayout themeLayout, LinearLayout containerLayout, DecoratedBarcodeView scannerView) {
        super(0, root, bindingComponent);
        this.themeLayout = themeLayout;
        this.containerLayout = containerLayout;
        this.scannerView = scannerView;
    }

    public final DecoratedBarcodeView scannerView;

    public final CustomThemeRelativeLayout themeLayout;


    public final LinearLayout containerLayout;
}
