// Stand-in for androidx.databinding:databinding-runtime (not served): base of the generated binding classes.
package androidx.databinding;

import android.view.View;

/** The bound views of one inflated layout; subclasses hold them as fields. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }
}
