// Stand-in for the unserved androidx.viewbinding library: the interface the generated
// com.obvavel.payenergy.databinding classes implement, giving the root view of a bound layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
