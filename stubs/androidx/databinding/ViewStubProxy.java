/*
 * Stand-in for androidx.databinding.ViewStubProxy of the data-binding runtime, which no reachable
 * registry serves: the binding field type of a layout's ViewStub.
 */
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {

    private final ViewStub mViewStub;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }
}
