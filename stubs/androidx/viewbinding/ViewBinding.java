// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which the registry here doesn't serve:
// the interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
