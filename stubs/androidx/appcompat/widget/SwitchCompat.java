// Stand-in for androidx.appcompat.widget.SwitchCompat (appcompat, served only as an AAR).
// A real switch view: setTextColor(int), setThumbTintList and setTrackTintList, which
// CommonUtilsKt.styleSwitch calls, come from android.widget.Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

public class SwitchCompat extends Switch {

    public SwitchCompat(Context context) {
        super(context);
    }
}
